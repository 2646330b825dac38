/*
 * Reads and writes ContentRowCustomItemDTO as a JSON object with the keys "analytics" and
 * "entity". Each value is handled by its own nested adapter, which is fetched from Moshi once when
 * this adapter is built. fromJson goes through the object's keys, keeps the last value seen for
 * each key and drops every other key. It builds the DTO only after the closing brace. toJson
 * always writes both keys, with "analytics" first.
 */
package com.evvaria.data.rest.response.contentrow


import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

import com.squareup.moshi.internal.Util

class ContentRowCustomItemDTOJsonAdapter(moshi: Moshi):
  JsonAdapter<ContentRowCustomItemDTO>() {
  /**
   * selectName returns the position in this list, so 0 means "analytics" and 1 means "entity", as
   * the branches in fromJson expect.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("analytics", "entity")

  private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "analytics")

  private val entityCustomDTOAdapter: JsonAdapter<EntityCustomDTO> =
      moshi.adapter(EntityCustomDTO::class.java, emptySet(), "entity")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ContentRowCustomItemDTO").append(')')
      }

  override fun fromJson(reader: JsonReader): ContentRowCustomItemDTO {
    var analytics: Map<String, String>? = null
    var entity: EntityCustomDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // A key that is not in options is dropped together with its value, so the read carries
          // on with the next key.
          reader.skipName()
          reader.skipValue()
        }
        0 -> analytics = this.nullableMapOfStringStringAdapter.fromJson(reader)
        // An explicit JSON null here fails at once through unexpectedNull. A missing "entity" key
        // is only caught after the loop, by missingProperty.
        1 -> entity = this.entityCustomDTOAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("entity", "entity", reader)
      }
    }
    reader.endObject()
    return ContentRowCustomItemDTO(
        analytics = analytics,
        entity = entity ?: throw Util.missingProperty("entity", "entity", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value_: ContentRowCustomItemDTO?) {
    // A null value is rejected here, and nothing is written for it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("analytics")
    this.nullableMapOfStringStringAdapter.toJson(writer, value_.analytics)
    writer.name("entity")
    this.entityCustomDTOAdapter.toJson(writer, value_.entity)
    writer.endObject()
  }
}
