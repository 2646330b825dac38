/*
 * Reads and writes ContentRowSessionProgressItemDTO with Moshi's streaming reader and writer. Each
 * known key is handed to a delegate adapter: a string-map adapter for analytics and the nested
 * entity adapter for entity. Reading skips unknown keys and accepts a missing or null analytics.
 * It fails when entity is null or absent. Writing always emits both keys, and the map adapter
 * decides how a null analytics is written.
 */
package com.evvaria.data.rest.response.contentrow


import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

import com.squareup.moshi.internal.Util

class ContentRowSessionProgressItemDTOJsonAdapter(moshi: Moshi) : JsonAdapter<ContentRowSessionProgressItemDTO>() {

    /**
     * The position of each name gives the index that selectName returns, so analytics is 0 and
     * entity is 1, matching the branches below.
     */
    private val options:JsonReader.Options = JsonReader.Options.of("analytics", "entity")
    private val nullableMapOfStringStringAdapter:JsonAdapter<Map<String, String>?> = moshi.adapter(Types.newParameterizedType(Map::class.java,
        String::class.java, String::class.java), emptySet(), "analytics")
    private val entitySessionProgressDTOAdapter:JsonAdapter<EntitySessionProgressDTO> = moshi.adapter(EntitySessionProgressDTO::class.java,
        emptySet(), "entity")

    override fun toString(): String {
        // 54 is the exact length of the result: 21 characters of prefix, plus 32 for the class
        // name, plus the closing parenthesis.
        return buildString(54) {
            append("GeneratedJsonAdapter(").append("ContentRowSessionProgressItemDTO").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ContentRowSessionProgressItemDTO {
        reader.beginObject()
        var analytics:Map<String, String>? = null
        var entity:EntitySessionProgressDTO? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its value are skipped so the reader lands on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> analytics = nullableMapOfStringStringAdapter.fromJson(reader)
                // An explicit JSON null for entity fails at once, naming the field and the
                // reader's path.
                1 -> entity = entitySessionProgressDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entity",
                    "entity", reader)
            }
        }
        reader.endObject()
        // If no entity key appeared, this fails only after the whole object has been consumed. A
        // null analytics passes through unchanged.
        return ContentRowSessionProgressItemDTO(analytics, entity ?: throw Util.missingProperty("entity", "entity", reader))
    }

    override fun toJson(writer: JsonWriter, dto: ContentRowSessionProgressItemDTO?) {
        // Null input is rejected here, so a nullable DTO must be written through a null-safe
        // wrapper.
        dto ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("analytics")
        nullableMapOfStringStringAdapter.toJson(writer, dto.analytics)
        writer.name("entity")
        entitySessionProgressDTOAdapter.toJson(writer, dto.entity)
        writer.endObject()
    }
}
