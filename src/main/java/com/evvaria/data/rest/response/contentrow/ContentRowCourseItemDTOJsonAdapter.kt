/*
 * Converts ContentRowCourseItemDTO to and from a JSON object with analytics and entity keys.
 * fromJson accepts keys in any order, skips unknown ones and requires entity, while analytics may
 * be absent or null. toJson writes both keys after rejecting a null DTO. Each value goes through
 * an adapter fetched from the Moshi instance at construction.
 */
package com.evvaria.data.rest.response.contentrow

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ContentRowCourseItemDTOJsonAdapter(moshi: Moshi) : JsonAdapter<ContentRowCourseItemDTO>() {
    /**
     * Index 0 is analytics and 1 is entity, matching the branches in fromJson.
     */
    private val options = JsonReader.Options.of("analytics", "entity")

    private val nullableMapOfStringStringAdapter =
        moshi.adapter<Map<String, String>?>(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(), "analytics")

    private val entityWithDetailsDTOAdapter = moshi.adapter<EntityWithDetailsDTO>(EntityWithDetailsDTO::class.java, emptySet(), "entity")

    override fun fromJson(reader: JsonReader): ContentRowCourseItemDTO {
        var analytics: Map<String, String>? = null
        var moduleEntityDTO: EntityWithDetailsDTO? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // There is no null check here, so a JSON null and an absent analytics key both
                // leave analytics null.
                0 -> analytics = nullableMapOfStringStringAdapter.fromJson(reader)
                // An entity given as JSON null throws here. An absent entity throws
                // missingProperty only after the object ends.
                1 -> moduleEntityDTO = entityWithDetailsDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entity", "entity", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ContentRowCourseItemDTO(
            analytics,
            moduleEntityDTO ?: throw Util.missingProperty("entity", "entity", reader)
        )
    }

    override fun toJson(writer: JsonWriter, contentRowCourseDTO: ContentRowCourseItemDTO?) {
        // A null DTO throws instead of being written as JSON null.
        contentRowCourseDTO ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("analytics")
        nullableMapOfStringStringAdapter.toJson(writer, contentRowCourseDTO.analytics)
        writer.name("entity")
        entityWithDetailsDTOAdapter.toJson(writer, contentRowCourseDTO.entity)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(45) {
            append("GeneratedJsonAdapter(")
            append("ContentRowCourseItemDTO")
            append(')')
        }
    }
}
