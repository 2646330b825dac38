/*
 * Reads and writes LibrarySkillDTO as a JSON object whose "level0" and "level1" values are both
 * parsed by one shared LibrarySkillLevelDTO adapter from the Moshi instance. fromJson collects
 * each level into a nullable local and throws as soon as either key holds a null value. After the
 * object closes, it throws again if either key never appeared. toJson writes both keys in a fixed
 * order, level0 first.
 */
package com.evvaria.data.rest.response.library

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class LibrarySkillDTOJsonAdapter(moshi: Moshi) : JsonAdapter<LibrarySkillDTO>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "level0", "level1"
    )

    /**
     * One adapter serves both level0 and level1 because the two fields share a type.
     */
    private val librarySkillLevelDTOAdapter: JsonAdapter<LibrarySkillLevelDTO> =
        moshi.adapter(
            LibrarySkillLevelDTO::class.java,
            emptySet(),
            "primarySkill"
        )

    override fun fromJson(reader: JsonReader): LibrarySkillDTO {
        var primarySkill: LibrarySkillLevelDTO? = null
        var subSkill: LibrarySkillLevelDTO? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // Case numbers must match the order of names in options: 0 is "level0" and 1 is
            // "level1".
            when (reader.selectName(options)) {
                0 -> {
                    primarySkill = librarySkillLevelDTOAdapter.fromJson(reader)

                    if (primarySkill == null) {
                        throw Util.unexpectedNull(
                            "primarySkill", "level0", reader
                        )
                    }
                }
                1 -> {
                    subSkill = librarySkillLevelDTOAdapter.fromJson(reader)

                    if (subSkill == null) {
                        throw Util.unexpectedNull(
                            "subSkill", "level1", reader
                        )
                    }
                }

                -1 -> {
                    // Unknown keys are skipped name first, then value, so the reader stays
                    // positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // For input {"level0": {...}} alone, the loop ends with subSkill still null, and
        // missingProperty names subSkill and level1.
        return LibrarySkillDTO(
            primarySkill = primarySkill ?: throw Util.missingProperty(
                "primarySkill", "level0", reader
            ),
            subSkill = subSkill ?: throw Util.missingProperty(
                "subSkill", "level1", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: LibrarySkillDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("level0")
        librarySkillLevelDTOAdapter.toJson(writer, value_.primarySkill)
        writer.name("level1")
        librarySkillLevelDTOAdapter.toJson(writer, value_.subSkill)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("LibrarySkillDTO").append(')')
    }
}
