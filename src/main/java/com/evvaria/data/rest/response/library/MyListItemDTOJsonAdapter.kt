/*
 * Converts MyListItemDTO to and from JSON, reading the keys id, listable_id, listable_type,
 * updated_at and listable. Four adapters are obtained once from the Moshi instance at
 * construction. fromJson keeps one nullable local per key, throws on a null id or listable_id as
 * soon as it is read, and throws after the object closes if either was never present. The other
 * three fields default to null. toJson emits the five names in the same order as options.
 */
package com.evvaria.data.rest.response.library

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

@Suppress("unused")
class MyListItemDTOJsonAdapter(moshi: Moshi) : JsonAdapter<MyListItemDTO>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "listable_id", "listable_type", "updated_at", "listable"
    )

    /**
     * The same Int adapter reads both id and listable_id.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "id"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "listable_type"
    )

    /**
     * Moshi has no built-in Date adapter, so the supplied instance must be configured with one or
     * this lookup fails when the adapter is built.
     */
    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(
        Date::class.java,
        emptySet(),
        "updated_at"
    )

    /**
     * ListableDTO carries no JsonClass annotation, so it is resolved through whatever factories
     * the Moshi instance has.
     */
    private val nullableListableDTOAdapter: JsonAdapter<ListableDTO?> =
        moshi.adapter(
            ListableDTO::class.java,
            emptySet(),
            "listable"
        )

    override fun fromJson(reader: JsonReader): MyListItemDTO {
        var id: Int? = null
        var listableId: Int? = null
        var listableType: String? = null
        var updatedAt: Date? = null
        var listable: ListableDTO? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // Branch numbers are positions in options, so reordering that list without renumbering
            // would route values into the wrong locals.
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader)

                    if (id == null) {
                        throw Util.unexpectedNull(
                            "id",
                            "id",
                            reader
                        )
                    }
                }
                1 -> {
                    listableId = intAdapter.fromJson(reader)

                    if (listableId == null) {
                        throw Util.unexpectedNull(
                            "listable_id",
                            "listable_id",
                            reader
                        )
                    }
                }
                2 -> {
                    listableType = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    updatedAt = nullableDateAdapter.fromJson(reader)
                }
                4 -> {
                    listable = nullableListableDTOAdapter.fromJson(reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Example: {"id":3,"listable_type":"x"} builds nothing, because listable_id is absent and
        // missingProperty is thrown for it.
        return MyListItemDTO(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            listable_id = listableId ?: throw Util.missingProperty(
                "listable_id", "listable_id", reader
            ),
            listable_type = listableType,
            updated_at = updatedAt,
            listable = listable
        )
    }

    override fun toJson(writer: JsonWriter, value_: MyListItemDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("listable_id")
        intAdapter.toJson(writer, value_.listable_id)
        writer.name("listable_type")
        nullableStringAdapter.toJson(writer, value_.listable_type)
        writer.name("updated_at")
        nullableDateAdapter.toJson(writer, value_.updated_at)
        writer.name("listable")
        nullableListableDTOAdapter.toJson(writer, value_.listable)
        writer.endObject()
    }

    /**
     * Capacity 35 is 21 for the prefix, plus 13 for the type name, plus 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("MyListItemDTO").append(')')
    }
}
