/*
 * Converts SeasonDTO to and from a JSON object with Moshi adapters obtained at construction.
 * fromJson collects the four fields by matching names against the option list and skips unknown
 * names. It then calls the constructor directly, since no parameter has a default; id and title
 * must be present and non-null. toJson writes all four fields in option order.
 */
package com.evvaria.data.rest.response.courses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class SeasonDTOJsonAdapter(moshi: Moshi) : JsonAdapter<SeasonDTO>() {
    /**
     * Indices returned by selectName follow this order and must match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "id",
            "title",
            "teaser",
            "is_available",
            )
    
    /**
     * Shared by id and title; nullableStringAdapter below serves only teaser.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
            String::class.java,
            emptySet(),
            "id")
    
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
            String::class.java,
            emptySet(),
            "teaser")
    
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "is_available")
    
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("SeasonDTO").append(')')
    }
    
    override fun fromJson(reader: JsonReader): SeasonDTO {
        // Locals are nullable so that a missing required field can be detected after the loop.
        var id: String? = null
        var title: String? = null
        var teaser: String? = null
        var isAvailable: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null for id throws here, naming the field, instead of
                    // waiting for the missing check.
                    id =
                        stringAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull(
                                    "id",
                                    "id",
                                    reader
                                )
                }

                1 -> {
                    title =
                        stringAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull(
                                    "title",
                                    "title",
                                    reader
                                )
                }

                2 -> {
                    teaser = nullableStringAdapter.fromJson(reader)
                }

                3 -> {
                    // Absent and null is_available both leave null here; SeasonDTO.toModel later
                    // reads that as false.
                    isAvailable = nullableBooleanAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Required fields absent from the object throw missingProperty; when a name repeats, the
        // last occurrence overwrites earlier ones.
        return SeasonDTO(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                teaser = teaser,
                is_available = isAvailable,
                )
    }
    
    override fun toJson(writer: JsonWriter, value: SeasonDTO?) {
        // Null values are rejected here; callers must wrap the adapter with nullSafe to write
        // them.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("teaser")
        nullableStringAdapter.toJson(writer, value.teaser)
        writer.name("is_available")
        nullableBooleanAdapter.toJson(writer, value.is_available)
        writer.endObject()
    }
}
