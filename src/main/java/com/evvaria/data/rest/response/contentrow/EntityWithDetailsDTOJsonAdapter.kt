/*
 * Reads and writes EntityWithDetailsDTO as a JSON object with Moshi. It follows the same pattern
 * as the session-progress adapter but has no required task. fromJson reads the five known keys in
 * any order, skips the rest and then requires id. The image field is read and written under the
 * snake_case key tile_image, while the Kotlin property name is tileImage.
 */
package com.evvaria.data.rest.response.contentrow

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EntityWithDetailsDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EntityWithDetailsDTO>() {

  /**
   * The index of each name here is what selectName returns, so "tile_image" maps to branch 4; a
   * payload using "tileImage" falls into -1 and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
    "title",
    "subtitle",
    "caption",
    "tile_image")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "title")

  private val nullableTileImageDTOAdapter: JsonAdapter<TileImageDTO?> =
      moshi.adapter(TileImageDTO::class.java, emptySet(), "tileImage")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("EntityWithDetailsDTO").append(')') }

  override fun fromJson(reader: JsonReader): EntityWithDetailsDTO {
    reader.beginObject()
    var id: String? = null
    var title: String? = null
    var subtitle: String? = null
    var caption: String? = null
    var tileImage: TileImageDTO? = null
    while (reader.hasNext()) {
      // A duplicate key overwrites the earlier value, and title, subtitle, caption and tile_image
      // all stay null when absent.
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          if (id == null) {
              throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> {
          title = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          subtitle = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          caption = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
          tileImage = nullableTileImageDTOAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only id is mandatory; an object with nothing but {"id":"a"} yields a DTO whose other four
    // fields are null.
    if (id == null) {
        throw Util.missingProperty("id", "id", reader)
    }
    return EntityWithDetailsDTO(id = id, title = title, subtitle = subtitle, caption = caption,
        tileImage = tileImage)
  }

  /**
   * Null input is rejected; use nullSafe() for nullable values.
   */
  override fun toJson(writer: JsonWriter, value: EntityWithDetailsDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("subtitle")
    nullableStringAdapter.toJson(writer, value.subtitle)
    writer.name("caption")
    nullableStringAdapter.toJson(writer, value.caption)
    // This is written as tile_image to match the key that fromJson accepts, so a write followed by
    // a read keeps the image.
    writer.name("tile_image")
    nullableTileImageDTOAdapter.toJson(writer, value.tileImage)
    writer.endObject()
  }
}
