/*
 * Converts CourseDocumentDTO to and from a three-key JSON object using Moshi. Every property is
 * nullable, so fromJson requires no key, accepts a JSON null for each one and ignores unknown
 * keys. It then calls the constructor directly with whatever values were found.
 */
package com.evvaria.data.rest.response.courses


import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

class CourseDocumentDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CourseDocumentDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "is_workbook")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "is_workbook")

    override fun toString(): String {
        // The capacity of 39 matches the output length: 21 characters for the prefix, 17 for
        // "CourseDocumentDTO" and 1 for the closing parenthesis.
        return StringBuilder(39).apply { append("GeneratedJsonAdapter(").append("CourseDocumentDTO").append(')') }.toString()
    }

    override fun fromJson(reader: JsonReader): CourseDocumentDTO {
        var id: String? = null
        var title: String? = null
        var isWorkbook: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The indices follow options: 0 is id, 1 is title and 2 is is_workbook. A repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> isWorkbook = nullableBooleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return CourseDocumentDTO(
                id = id,
                title = title,
                is_workbook = isWorkbook
        )
    }

    /**
     * Passing null throws. Otherwise all three keys are written in options order, and each may be
     * written as a JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: CourseDocumentDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("is_workbook")
        nullableBooleanAdapter.toJson(writer, value_.is_workbook)
        writer.endObject()
    }
}
