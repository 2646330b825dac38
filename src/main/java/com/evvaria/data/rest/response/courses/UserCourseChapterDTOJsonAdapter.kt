/*
 * Converts chapter objects between JSON and UserCourseChapterDTO with Moshi's streaming reader and
 * writer. The options table fixes an index for each JSON name, and fromJson dispatches on that
 * index to shared per-type adapters that are built once from the given Moshi. Reading gathers
 * values into local nullables and checks the required ones only after the object closes. Writing
 * emits every property under its JSON name in a fixed order.
 */
package com.evvaria.data.rest.response.courses

import com.evvaria.data.rest.response.IdDTO
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

class UserCourseChapterDTOJsonAdapter(moshi: Moshi) : JsonAdapter<UserCourseChapterDTO>() {
  /**
   * fromJson's when branches match on these positions, so inserting or reordering a name shifts
   * every later branch. JSON "course" and "season" map to the courseIdDto and seasonIdDto
   * properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "uuid", "type", "abstract", "number",
      "course", "season", "slug", "offline_enabled", "video_thumb_url", "video_thumb_url_alt_text",
      "duration_secs", "duration", "available_at", "brightcove_video_id")

  /**
   * One adapter per Kotlin type serves every field of that type, so stringAdapter also reads uuid
   * and duration. The trailing name is only the first field it serves.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "number")

  private val idDTOAdapter: JsonAdapter<IdDTO> = moshi.adapter(IdDTO::class.java, emptySet(),
      "courseIdDto")

  private val nullableIdDTOAdapter: JsonAdapter<IdDTO?> = moshi.adapter(IdDTO::class.java,
      emptySet(), "seasonIdDto")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "offline_enabled")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "duration_secs")

  /**
   * Moshi has no built-in Date adapter, so the Moshi passed in must have one registered or
   * construction fails.
   */
  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "available_at")

  override fun toString(): String = "GeneratedJsonAdapter(UserCourseChapterDTO)"

  /**
   * Keys may come in any order, and a repeated key keeps its last value. For example,
   * {"id":"a","uuid":"b","course":{...},"duration_secs":90,"duration":"1:30","x":1} yields a DTO
   * with title, season and the other optional fields null, and the "x" pair is skipped.
   */
  override fun fromJson(reader: JsonReader): UserCourseChapterDTO {
    var id: String? = null
    var title: String? = null
    var uuid: String? = null
    var type: String? = null
    var abstract: String? = null
    var number: Int? = null
    var course: IdDTO? = null
    var season: IdDTO? = null
    var slug: String? = null
    var offlineEnabled: Boolean? = null
    var videoThumbUrl: String? = null
    var videoThumbUrlAltText: String? = null
    var durationSecs: Long? = null
    var duration: String? = null
    var availableAt: Date? = null
    var brightcoveVideoId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A required field fails at once on an explicit JSON null via unexpectedNull, while an
        // absent key is caught only by missingProperty after the loop.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid",
            reader)

        3 -> type = nullableStringAdapter.fromJson(reader)
        4 -> abstract = nullableStringAdapter.fromJson(reader)
        5 -> number = nullableIntAdapter.fromJson(reader)
        6 -> course = idDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("courseIdDto",
            "course", reader)

        7 -> season = nullableIdDTOAdapter.fromJson(reader)
        8 -> slug = nullableStringAdapter.fromJson(reader)
        9 -> offlineEnabled = nullableBooleanAdapter.fromJson(reader)
        10 -> videoThumbUrl = nullableStringAdapter.fromJson(reader)
        11 -> videoThumbUrlAltText = nullableStringAdapter.fromJson(reader)
        12 -> durationSecs = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "duration_secs", "duration_secs", reader)

        13 -> duration = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration",
            "duration", reader)

        14 -> availableAt = nullableDateAdapter.fromJson(reader)
        15 -> brightcoveVideoId = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped as well, otherwise the reader would not sit at a name for
          // the next selectName call.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The five required properties (id, uuid, course, duration_secs, duration) are checked here,
    // so omitting duration alone rejects the whole object.
    return UserCourseChapterDTO(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title,
        uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
        type = type,
        abstract = abstract,
        number = number,
        courseIdDto = course ?: throw Util.missingProperty("courseIdDto", "course", reader),
        seasonIdDto = season,
        slug = slug,
        offline_enabled = offlineEnabled,
        video_thumb_url = videoThumbUrl,
        video_thumb_url_alt_text = videoThumbUrlAltText,
        duration_secs = durationSecs ?: throw Util.missingProperty("duration_secs",
            "duration_secs", reader),
        duration = duration ?: throw Util.missingProperty("duration", "duration", reader),
        available_at = availableAt,
        brightcove_video_id = brightcoveVideoId
    )
  }

  /**
   * A null value throws instead of writing JSON null, so callers must wrap the adapter with
   * nullSafe(). Every property is named, nullable ones included, and the writer's serializeNulls
   * setting decides whether nulls appear.
   */
  override fun toJson(writer: JsonWriter, value_: UserCourseChapterDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("uuid")
    stringAdapter.toJson(writer, value_.uuid)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("abstract")
    nullableStringAdapter.toJson(writer, value_.abstract)
    writer.name("number")
    nullableIntAdapter.toJson(writer, value_.number)
    // courseIdDto and seasonIdDto are written back under "course" and "season", mirroring the
    // names fromJson reads.
    writer.name("course")
    idDTOAdapter.toJson(writer, value_.courseIdDto)
    writer.name("season")
    nullableIdDTOAdapter.toJson(writer, value_.seasonIdDto)
    writer.name("slug")
    nullableStringAdapter.toJson(writer, value_.slug)
    writer.name("offline_enabled")
    nullableBooleanAdapter.toJson(writer, value_.offline_enabled)
    writer.name("video_thumb_url")
    nullableStringAdapter.toJson(writer, value_.video_thumb_url)
    writer.name("video_thumb_url_alt_text")
    nullableStringAdapter.toJson(writer, value_.video_thumb_url_alt_text)
    writer.name("duration_secs")
    longAdapter.toJson(writer, value_.duration_secs)
    writer.name("duration")
    stringAdapter.toJson(writer, value_.duration)
    writer.name("available_at")
    nullableDateAdapter.toJson(writer, value_.available_at)
    writer.name("brightcove_video_id")
    nullableStringAdapter.toJson(writer, value_.brightcove_video_id)
    writer.endObject()
  }
}
