/*
 * Reads and writes CourseGemDTO as a JSON object with the keys title, image_url and
 * image_url_alt_text. The constructor builds the key table and one nullable String adapter that
 * every field shares. fromJson matches each key against that table, and toJson writes the three
 * keys back in a fixed order. No key is required, so a missing key leaves its value null.
 */
package com.evvaria.data.rest.response.courses

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

@Suppress("unused")
class CourseGemDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CourseGemDTO>() {
    private val options: JsonReader.Options
    private val nullableStringAdapter: JsonAdapter<String?>

    init {
        val options = JsonReader.Options.of(
            "title",
            "image_url",
            "image_url_alt_text"
        )
        this.options = options
        val emptySet = emptySet<Annotation>()
        val adapter = moshi.adapter<String?>(String::class.java, emptySet, "title")
        this.nullableStringAdapter = adapter
    }

    /**
     * The capacity of 34 is the exact length of "GeneratedJsonAdapter(CourseGemDTO)".
     */
    override fun toString(): String =
        buildString(34) {
            append("GeneratedJsonAdapter(").append("CourseGemDTO").append(')')
        }

    override fun fromJson(reader: JsonReader): CourseGemDTO {
        reader.beginObject()
        var title: String? = null
        var image_url: String? = null
        var image_url_alt_text: String? = null
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for any other key, whose name and
            // value are then skipped; a repeated key overwrites the earlier value.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> title = this.nullableStringAdapter.fromJson(reader)
                1 -> image_url = this.nullableStringAdapter.fromJson(reader)
                2 -> image_url_alt_text = this.nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        
        return CourseGemDTO(
            title = title,
            image_url = image_url,
            image_url_alt_text = image_url_alt_text
        )
    }

    override fun toJson(writer: JsonWriter, value_: CourseGemDTO?) {
        // A null value throws instead of writing JSON null, while null fields inside a value go
        // through the nullable adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        this.nullableStringAdapter.toJson(writer, value_.title)
        writer.name("image_url")
        this.nullableStringAdapter.toJson(writer, value_.image_url)
        writer.name("image_url_alt_text")
        this.nullableStringAdapter.toJson(writer, value_.image_url_alt_text)
        writer.endObject()
    }
}
