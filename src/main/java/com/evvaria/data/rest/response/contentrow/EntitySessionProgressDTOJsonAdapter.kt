/*
 * Reads and writes EntitySessionProgressDTO as a JSON object with Moshi. The constructor builds
 * one delegate adapter per field type, and both directions reuse them. fromJson collects fields
 * into local nullable variables in any key order and skips unknown keys. It checks that the
 * required id and task are present only after the object is closed, then builds the DTO. toJson
 * writes all eight fields in a fixed order, using the camelCase key names listed in options.
 */
package com.evvaria.data.rest.response.contentrow

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EntitySessionProgressDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EntitySessionProgressDTO>() {

  /**
   * The position of each name here is the index that selectName returns in fromJson, so "caption"
   * gives 3; reordering this list means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
    "title",
    "subtitle",
    "caption",
    "tileImage",
    "slug",
    "images",
    "task")

  /**
   * Only id uses the non-null string delegate; title, subtitle, caption and slug share the
   * nullable one below.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "title")

  private val nullableTileImageDTOAdapter: JsonAdapter<TileImageDTO?> =
      moshi.adapter(TileImageDTO::class.java, emptySet(), "tileImage")

  private val nullableContentRowTileImageDTOAdapter: JsonAdapter<ContentRowTileImageDTO?> =
      moshi.adapter(ContentRowTileImageDTO::class.java, emptySet(), "images")

  private val sessionTaskAdapter: JsonAdapter<EntitySessionProgressDTO.SessionTask> =
      moshi.adapter(EntitySessionProgressDTO.SessionTask::class.java, emptySet(), "task")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("EntitySessionProgressDTO").append(')') }

  override fun fromJson(reader: JsonReader): EntitySessionProgressDTO {
    reader.beginObject()
    var id: String? = null
    var title: String? = null
    var subtitle: String? = null
    var caption: String? = null
    var tileImage: TileImageDTO? = null
    var slug: String? = null
    var images: ContentRowTileImageDTO? = null
    var task: EntitySessionProgressDTO.SessionTask? = null
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value. A key that never appears leaves its variable
      // null, which is accepted for every field except id and task.
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          // An explicit JSON null for id fails at once with unexpectedNull, while a missing id is
          // caught by missingProperty after endObject.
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
        5 -> {
          slug = nullableStringAdapter.fromJson(reader)
        }
        6 -> {
          images = nullableContentRowTileImageDTOAdapter.fromJson(reader)
        }
        7 -> {
          task = sessionTaskAdapter.fromJson(reader)
          if (task == null) {
              throw Util.unexpectedNull("task", "task", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // These checks run after endObject, so a payload such as {"title":"x"} reads fully and then
    // fails on the missing id before task is checked.
    if (id == null) {
        throw Util.missingProperty("id", "id", reader)
    }
    if (task == null) {
        throw Util.missingProperty("task", "task", reader)
    }
    return EntitySessionProgressDTO(id = id, title = title, subtitle = subtitle, caption = caption,
        tileImage = tileImage, slug = slug, images = images, task = task)
  }

  /**
   * Null input is rejected, so callers that need to write a null DTO must wrap this adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: EntitySessionProgressDTO?) {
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
    writer.name("tileImage")
    nullableTileImageDTOAdapter.toJson(writer, value.tileImage)
    writer.name("slug")
    nullableStringAdapter.toJson(writer, value.slug)
    writer.name("images")
    nullableContentRowTileImageDTOAdapter.toJson(writer, value.images)
    writer.name("task")
    sessionTaskAdapter.toJson(writer, value.task)
    writer.endObject()
  }
}
