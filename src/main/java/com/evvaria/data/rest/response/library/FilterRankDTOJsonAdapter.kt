/*
 * Converts FilterRankDTO to and from a JSON object with Moshi. Reading matches each key against a
 * fixed name table and hands each value to a per-type adapter built once in the constructor. It
 * skips unknown keys and builds the object only after the closing brace. Writing emits the three
 * keys in a fixed order through the same adapters.
 */
package com.evvaria.data.rest.response.library

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FilterRankDTOJsonAdapter(moshi: Moshi) : JsonAdapter<FilterRankDTO>() {
    /**
     * The position of each name decides the number selectName returns, so reordering these names
     * breaks the matching when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("content_type", "skill", "category")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "content_type")

    private val nullableLibrarySkillDTOAdapter: JsonAdapter<LibrarySkillDTO?> =
        moshi.adapter(LibrarySkillDTO::class.java, emptySet(), "skill")

    private val nullableLibrarySkillLevelDTOAdapter: JsonAdapter<LibrarySkillLevelDTO?> =
        moshi.adapter(LibrarySkillLevelDTO::class.java, emptySet(), "category")

    override fun fromJson(reader: JsonReader): FilterRankDTO {
        var content_type: Int? = null
        var skill: LibrarySkillDTO? = null
        var category: LibrarySkillLevelDTO? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for content_type throws here instead of leaving the field unset,
                    // because the property is a non-null Int.
                    content_type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "content_type", "content_type", reader
                    )
                }
                1 -> {
                    skill = nullableLibrarySkillDTOAdapter.fromJson(reader)
                }
                2 -> {
                    category = nullableLibrarySkillLevelDTOAdapter.fromJson(reader)
                }
                -1 -> {
                    // An unmatched key has its name and whole value consumed so the loop can go
                    // on, which makes extra fields harmless.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing content_type key throws here, while an absent skill or category just stays
        // null. With duplicate keys, the last value read wins.
        return FilterRankDTO(
            content_type = content_type ?: throw Util.missingProperty("content_type", "content_type", reader),
            skill = skill,
            category = category
        )
    }

    override fun toJson(writer: JsonWriter, value_: FilterRankDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content_type")
        intAdapter.toJson(writer, value_.content_type)
        writer.name("skill")
        nullableLibrarySkillDTOAdapter.toJson(writer, value_.skill)
        writer.name("category")
        nullableLibrarySkillLevelDTOAdapter.toJson(writer, value_.category)
        writer.endObject()
    }

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("FilterRankDTO").append(')')
    }
}
