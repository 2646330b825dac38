/*
 * Moshi adapter that converts WatchListRequestDTO to and from a JSON object with two string
 * fields. Reading matches each key against a prebuilt options table, hands string parsing to one
 * shared String adapter, skips unknown keys, and builds the DTO only after the object closes.
 * Writing emits both fields in a fixed order.
 */
package com.evvaria.data.rest.request.watchlist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class WatchListRequestDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WatchListRequestDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("listable_id", "listable_type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "listable_id")

  override fun toString(): String = "GeneratedJsonAdapter(WatchListRequestDTO)"

  override fun fromJson(reader: JsonReader): WatchListRequestDTO {
    var listable_id: String? = null
    var listable_type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // The index follows the order of names in options, so 0 means listable_id and 1 means
      // listable_type; an explicit JSON null throws instead of being stored.
      when (reader.selectName(options)) {
        0 -> listable_id = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("listable_id", "listable_id", reader)
        1 -> listable_type = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("listable_type", "listable_type", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the input leaves its variable null, which throws a missing-property error
    // here; if a key appears twice, the last value read is kept.
    return WatchListRequestDTO(
        listable_id = listable_id ?: throw Util.missingProperty("listable_id", "listable_id",
            reader),
        listable_type = listable_type ?: throw Util.missingProperty("listable_type",
            "listable_type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: WatchListRequestDTO?) {
    // Null is rejected rather than written as JSON null; a caller that needs null output must wrap
    // the adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("listable_id")
    stringAdapter.toJson(writer, value_.listable_id)
    writer.name("listable_type")
    stringAdapter.toJson(writer, value_.listable_type)
    writer.endObject()
  }
}
