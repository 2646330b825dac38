/*
 * Converts a Video.Track to and from a JSON object with the keys src, srclang, label and mime_type
 * using Moshi. fromJson starts every field at null, then matches each key against the options list
 * and reads its value with the shared nullable string adapter, so a key sent twice keeps its last
 * value. toJson writes all four keys in a fixed order.
 */
package com.evvaria.clientmodels.media

import com.evvaria.clientmodels.media.Video.Track
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class Video_TrackJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Track>() {
    /**
     * selectName gives indices 0 to 3 in this order, and the wire name mime_type maps to the
     * mimeType property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("src", "srclang", "label", "mime_type")
    /**
     * All four fields share this one nullable String adapter.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "src")

    override fun fromJson(reader: JsonReader): Track {
        var src: String? = null
        var srclang: String? = null
        var label: String? = null
        var mimeType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> src = nullableStringAdapter.fromJson(reader)
                1 -> srclang = nullableStringAdapter.fromJson(reader)
                2 -> label = nullableStringAdapter.fromJson(reader)
                3 -> mimeType = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Keys this model does not hold are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No field has a default, so a missing key leaves its field null.
        return Track(src, srclang, label, mimeType)
    }

    override fun toJson(writer: JsonWriter, value_: Track?) {
        // A null Track throws instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("src")
        nullableStringAdapter.toJson(writer, value_.src)
        writer.name("srclang")
        nullableStringAdapter.toJson(writer, value_.srclang)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("mime_type")
        nullableStringAdapter.toJson(writer, value_.mimeType)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Video.Track)"
    }
}
