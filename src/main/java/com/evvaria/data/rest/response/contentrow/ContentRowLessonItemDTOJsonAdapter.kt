/*
 * Converts ContentRowLessonItemDTO to and from a JSON object with two keys. "analytics" is a
 * nullable string map, and "entity" must be present and non-null. Each key uses a nested adapter
 * that is obtained from the Moshi instance when this adapter is constructed. While reading, values
 * are held in locals until the object closes, and only then is the DTO created. Writing emits both
 * keys in a fixed order.
 */
package com.evvaria.data.rest.response.contentrow


import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

import com.squareup.moshi.internal.Util

class ContentRowLessonItemDTOJsonAdapter(moshi: Moshi):
  JsonAdapter<ContentRowLessonItemDTO>() {
  /**
   * The order here sets the indexes used in fromJson: 0 is "analytics" and 1 is "entity".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("analytics", "entity")

  private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "analytics")

  private val entityWithIdAdapter: JsonAdapter<EntityWithId> =
      moshi.adapter(EntityWithId::class.java, emptySet(), "entity")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ContentRowLessonItemDTO").append(')')
      }

  override fun fromJson(reader: JsonReader): ContentRowLessonItemDTO {
    var analytics: Map<String, String>? = null
    var entity: EntityWithId? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unrecognised keys are skipped with their whole value, including nested objects.
          reader.skipName()
          reader.skipValue()
        }
        0 -> analytics = this.nullableMapOfStringStringAdapter.fromJson(reader)
        // A null entity value throws through unexpectedNull. An absent entity is reported by
        // missingProperty once the object is closed.
        1 -> entity = this.entityWithIdAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("entity", "entity", reader)
      }
    }
    reader.endObject()
    return ContentRowLessonItemDTO(
        analytics = analytics,
        entity = entity ?: throw Util.missingProperty("entity", "entity", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value_: ContentRowLessonItemDTO?) {
    // A null input throws here, before any output is written.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("analytics")
    this.nullableMapOfStringStringAdapter.toJson(writer, value_.analytics)
    writer.name("entity")
    this.entityWithIdAdapter.toJson(writer, value_.entity)
    writer.endObject()
  }
}
