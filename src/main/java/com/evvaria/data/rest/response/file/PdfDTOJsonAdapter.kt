/*
 * Reads and writes PdfDTO as a JSON object with the optional string fields "id", "title" and
 * "url". Every field goes through a nullable string adapter, so a JSON null or a missing key
 * leaves that field null and never throws. Checking that the fields are present is left to
 * PdfDTO.toModel, which drops entries that lack an id or url. Unknown keys are skipped, and a
 * repeated key overwrites the earlier value.
 */
package com.evvaria.data.rest.response.file

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PdfDTOJsonAdapter(moshi: Moshi) : JsonAdapter<PdfDTO>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "url")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    override fun toString(): String = "GeneratedJsonAdapter(PdfDTO)"

    override fun fromJson(reader: JsonReader): PdfDTO? {
        var id: String? = null
        var title: String? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The option indices follow the order of options: 0 is "id", 1 is "title" and 2 is
            // "url". -1 means any other key.
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> url = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PdfDTO(
            id = id,
            title = title,
            url = url
        )
    }

    override fun toJson(writer: JsonWriter, value_: PdfDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
