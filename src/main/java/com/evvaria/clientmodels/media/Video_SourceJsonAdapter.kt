/*
 * Reads and writes a Video.Source as a JSON object with the keys src and type through Moshi.
 * fromJson walks the object's keys and matches each against the options list by index. It reads
 * each value with the shared nullable string adapter. toJson writes both keys in the same fixed
 * order.
 */
package com.evvaria.clientmodels.media

import com.evvaria.clientmodels.media.Video.Source
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class Video_SourceJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Source>() {
    /**
     * selectName returns 0 for src, 1 for type and -1 for any other name, and the when branches
     * follow those indices.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("src", "type")
    /**
     * One nullable String adapter reads and writes both fields.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "src")

    override fun fromJson(reader: JsonReader): Source {
        var src: String? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> src = nullableStringAdapter.fromJson(reader)
                1 -> type = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Keys this model does not hold are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No field has a default, so a missing key leaves its field null.
        return Source(src, type)
    }

    override fun toJson(writer: JsonWriter, value_: Source?) {
        // A null Source throws here instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("src")
        nullableStringAdapter.toJson(writer, value_.src)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Video.Source)"
    }
}
