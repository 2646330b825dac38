/*
 * Converts LibraryResultTextDTO to and from a JSON object with a single "en-US" key. The string
 * value is handled by a nullable String adapter taken from the supplied Moshi instance. fromJson
 * walks the object key by key, keeps the last "en-US" value and skips every other key, so a
 * missing key and a JSON null both give text = null.
 */
package com.evvaria.data.rest.response.library

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
class LibraryResultTextDTOJsonAdapter(moshi: Moshi) : JsonAdapter<LibraryResultTextDTO>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "en-US"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "text"
    )

    override fun fromJson(reader: JsonReader): LibraryResultTextDTO {
        var text: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> text = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return LibraryResultTextDTO(
            text
        )
    }

    override fun toJson(writer: JsonWriter, value_: LibraryResultTextDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("en-US")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }

    /**
     * Capacity 42 is the exact length: 21 for the prefix, 20 for the type name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("LibraryResultTextDTO").append(')')
    }
}
