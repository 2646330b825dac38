/*
 * Maps LibrarySkillLevelDTO to and from a JSON object with the keys slug, id, parent_id, name and
 * position. fromJson fills one nullable local per key and rejects a null slug immediately. After
 * the object ends, it throws if slug never appeared, while the other four fields stay null when
 * they are absent or null. toJson emits the five names in that same order.
 */
package com.evvaria.data.rest.response.library

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LibrarySkillLevelDTOJsonAdapter(moshi: Moshi) : JsonAdapter<LibrarySkillLevelDTO>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "slug",
        "id",
        "parent_id",
        "name",
        "position"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "slug"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    /**
     * The boxed Integer class is requested so the adapter can yield null for a null position
     * instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "position"
    )

    override fun fromJson(reader: JsonReader): LibrarySkillLevelDTO {
        var slug: String? = null
        var id: String? = null
        var parentId: String? = null
        var name: String? = null
        var position: Int? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // Index order follows options: 0 slug, 1 id, 2 parent_id, 3 name, 4 position. A
            // repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    slug = stringAdapter.fromJson(reader)

                    if (slug == null) {
                        throw Util.unexpectedNull(
                            "slug", "slug", reader
                        )
                    }
                }
                1 -> {
                    id = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    parentId = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    name = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    position = nullableIntAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unrecognised keys are consumed whole, so nested objects under them don't
                    // derail the loop.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // For {"id":"7"} the loop leaves slug null, so construction throws missingProperty naming
        // slug before "7" is ever used.
        return LibrarySkillLevelDTO(
            slug = slug ?: throw Util.missingProperty("slug", "slug", reader),
            id = id,
            parent_id = parentId,
            name = name,
            position = position
        )
    }

    override fun toJson(writer: JsonWriter, value_: LibrarySkillLevelDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("slug")
        stringAdapter.toJson(writer, value_.slug)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("parent_id")
        nullableStringAdapter.toJson(writer, value_.parent_id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        // For position and the other nullable fields, whether a null value appears as null or its
        // key is dropped depends on the writer's serializeNulls setting.
        writer.name("position")
        nullableIntAdapter.toJson(writer, value_.position)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("LibrarySkillLevelDTO").append(')')
    }
}
