/*
 * Reads and writes WatchListItemDTO as a JSON object with three string fields, using one shared
 * String adapter. fromJson gathers the fields into nullable locals in whatever order they appear
 * and skips unknown names. It then builds the DTO and throws when a field is missing or explicitly
 * null. toJson writes the three fields in a fixed order and rejects a null value.
 */
package com.evvaria.data.rest.response.watchlist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WatchListItemDTOJsonAdapter(moshi: Moshi) : JsonAdapter<WatchListItemDTO>() {
  /**
   * selectName returns the index in this list, which is 0 for id, 1 for listable_id and 2 for
   * listable_type, or -1 for any other name; the branches in fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "listable_id",
      "listable_type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  override fun toString(): String {
    // 38 is the exact length of the text built here, 21 + 16 + 1 characters.
    return  buildString(38) {
        append("GeneratedJsonAdapter(")
        append("WatchListItemDTO")
        append(')')
      }
  }

  override fun fromJson(reader: JsonReader): WatchListItemDTO {
    var id: String? = null
    var listableId: String? = null
    var listableType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails at once, while a repeated key simply overwrites the earlier
        // value.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> listableId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("listable_id",
            "listable_id", reader)
        2 -> listableType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("listable_type",
            "listable_type", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any local still null at this point means that key never appeared in the object.
    return WatchListItemDTO(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        listable_id = listableId ?: throw Util.missingProperty("listable_id", "listable_id", reader),
        listable_type = listableType ?: throw Util.missingProperty("listable_type",
            "listable_type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: WatchListItemDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("listable_id")
    stringAdapter.toJson(writer, value.listable_id)
    writer.name("listable_type")
    stringAdapter.toJson(writer, value.listable_type)
    writer.endObject()
  }
}
