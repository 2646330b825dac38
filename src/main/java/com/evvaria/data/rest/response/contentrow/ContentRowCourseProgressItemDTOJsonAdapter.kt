/*
 * Converts ContentRowCourseProgressItemDTO to and from JSON with analytics and entity keys.
 * Reading fills two nullable locals, skips unlisted keys and requires an entity before building
 * the DTO. Writing emits analytics and then entity, each through its own adapter fetched from the
 * Moshi instance at construction.
 */
package com.evvaria.data.rest.response.contentrow

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ContentRowCourseProgressItemDTOJsonAdapter(moshi: Moshi) : JsonAdapter<ContentRowCourseProgressItemDTO>() {
    /**
     * selectName maps analytics to 0 and entity to 1, matching the when branches in fromJson.
     */
    private val options = JsonReader.Options.of("analytics", "entity")

    private val nullableMapOfStringStringAdapter =
        moshi.adapter<Map<String, String>?>(
            Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
            emptySet(),
            "analytics")

    private val courseDTOAdapter =  moshi.adapter<EntityCourseProgressDTO>(EntityCourseProgressDTO::class.java, emptySet(), "entity")

    override fun fromJson(reader: JsonReader): ContentRowCourseProgressItemDTO {
        var analytics: Map<String, String>? = null
        var moduleEntityDTO: EntityCourseProgressDTO? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Analytics is optional, so JSON null or an absent key both leave the map null.
                0 -> analytics = nullableMapOfStringStringAdapter.fromJson(reader)
                // An explicit null entity fails here. A missing entity fails after endObject, when
                // the DTO is built.
                1 -> moduleEntityDTO = courseDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entity", "entity", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ContentRowCourseProgressItemDTO(
            analytics,
            moduleEntityDTO ?: throw Util.missingProperty("entity", "entity", reader)
        )
    }

    override fun toJson(writer: JsonWriter, courseViewDTO: ContentRowCourseProgressItemDTO?) {
        // A null DTO throws a NullPointerException instead of producing JSON null.
        courseViewDTO ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("analytics")
        nullableMapOfStringStringAdapter.toJson(writer, courseViewDTO.analytics)
        writer.name("entity")
        courseDTOAdapter.toJson(writer, courseViewDTO.entity)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(53) {
            append("GeneratedJsonAdapter(")
            append("ContentRowCourseProgressItemDTO")
            append(')')
        }
    }
}
