/*
 * Serializes ContentRowSessionItemDTO to and from a JSON object with the fields "analytics" and
 * "entity". Both field adapters are requested from Moshi in the constructor and then reused for
 * every call. fromJson collects the fields in any order, ignores keys it does not know and
 * requires a non-null "entity". If a key repeats, the later value wins. toJson writes "analytics"
 * first and then "entity", each through its matching adapter.
 */
package com.evvaria.data.rest.response.contentrow


import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

import com.squareup.moshi.internal.Util

class ContentRowSessionItemDTOJsonAdapter(moshi: Moshi):
  JsonAdapter<ContentRowSessionItemDTO>() {
  /**
   * Index 0 is "analytics" and index 1 is "entity", as the when branches in fromJson expect.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("analytics", "entity")

  private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "analytics")

  private val entityWithDetailsDTOAdapter: JsonAdapter<EntityWithDetailsDTO> =
      moshi.adapter(EntityWithDetailsDTO::class.java, emptySet(), "entity")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ContentRowSessionItemDTO").append(')')
      }

  override fun fromJson(reader: JsonReader): ContentRowSessionItemDTO {
    var analytics: Map<String, String>? = null
    var entity: EntityWithDetailsDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // A key outside options is consumed with its value and does not affect the result.
          reader.skipName()
          reader.skipValue()
        }
        0 -> analytics = this.nullableMapOfStringStringAdapter.fromJson(reader)
        // A null entity fails here through unexpectedNull. If the key never appears,
        // missingProperty throws when the DTO is built.
        1 -> entity = this.entityWithDetailsDTOAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("entity", "entity", reader)
      }
    }
    reader.endObject()
    return ContentRowSessionItemDTO(
        analytics = analytics,
        entity = entity ?: throw Util.missingProperty("entity", "entity", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value_: ContentRowSessionItemDTO?) {
    // A null value makes this method throw rather than write anything.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("analytics")
    this.nullableMapOfStringStringAdapter.toJson(writer, value_.analytics)
    writer.name("entity")
    this.entityWithDetailsDTOAdapter.toJson(writer, value_.entity)
    writer.endObject()
  }
}
