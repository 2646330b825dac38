/*
 * Converts a Video.UrlSource to and from a one-key JSON object such as {"src": "…"} with Moshi.
 * fromJson reads src when selectName gives index 0 and skips every other key, so an object that
 * holds only other keys yields UrlSource(null). toJson writes just the src key.
 */
package com.evvaria.clientmodels.media

import com.evvaria.clientmodels.media.Video.UrlSource
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class Video_UrlSourceJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UrlSource>() {
    private val options: JsonReader.Options = JsonReader.Options.of("src")
    /**
     * The same nullable String adapter reads and writes src.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "src")

    override fun fromJson(reader: JsonReader): UrlSource {
        var src: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> src = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Keys this model does not hold are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No field has a default, so a missing key leaves its field null.
        return UrlSource(src)
    }

    override fun toJson(writer: JsonWriter, value_: UrlSource?) {
        // Null input throws; wrap the adapter with nullSafe() to accept a nullable value.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("src")
        nullableStringAdapter.toJson(writer, value_.src)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Video.UrlSource)"
    }
}
