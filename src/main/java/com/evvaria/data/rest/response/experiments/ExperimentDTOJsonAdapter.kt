/*
 * Reads and writes ExperimentDTO as a JSON object with the string fields "id" and "value", using
 * one shared string adapter for both. fromJson reads the object key by key, keeps each matched
 * string, skips unknown keys, and builds the DTO only after the object closes. Both fields are
 * required, so an explicit JSON null or a missing key throws instead of producing a partial DTO.
 */
package com.evvaria.data.rest.response.experiments

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ExperimentDTOJsonAdapter(moshi: Moshi) : JsonAdapter<ExperimentDTO>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id", "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    override fun toString(): String = "GeneratedJsonAdapter(ExperimentDTO)"

    override fun fromJson(reader: JsonReader): ExperimentDTO? {
        var id: String? = null
        var value_: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, 0 for "id" and 1 for "value", or -1
            // for any other key. A repeated key overwrites the value read earlier.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id", "id", reader
                )
                1 -> value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "value__", "value", reader
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ExperimentDTO(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            value = value_ ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    /**
     * Writes the keys in a fixed order, id then value.
     */
    override fun toJson(writer: JsonWriter, value_: ExperimentDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
