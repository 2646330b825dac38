/*
 * Converts subchapter JSON objects to and from SubchapterDTO with Moshi. fromJson reads fields in
 * any order by matching names against the options table and hands each value to a per-type
 * adapter. It rejects explicit nulls for the non-nullable fields. A bitmask records whether title
 * was supplied, which decides between the plain constructor and a reflective call that lets the
 * class's own default for title apply. toJson writes the same eight names in a fixed order.
 */
package com.evvaria.data.rest.response.courses

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util

class SubchapterDTOJsonAdapter(moshi: Moshi) : JsonAdapter<SubchapterDTO>() {
  /**
   * The index of each name here is its case number in fromJson's when, so the order must stay in
   * step with that block; the last key is camel-case, unlike the snake-case rest.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "start_time", "end_time", "title",
      "image_url", "chapter_id", "duration", "courseId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!,
      emptySet(), "startTime")

  /**
   * Serves both image_url and courseId; an explicit JSON null reads as null and is kept, with no
   * error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "coverImage")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
      emptySet(), "duration")

  @Volatile
  private var constructorRef: Constructor<SubchapterDTO>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("SubchapterDTO").append(')') }

  override fun fromJson(reader: JsonReader): SubchapterDTO {
    reader.beginObject()
    var id: String? = null
    var startTime: Long? = null
    var endTime: Long? = null
    var title: String? = null
    var coverImage: String? = null
    var chapterId: String? = null
    var duration: Int? = null
    var courseId: String? = null
    // Starts with all bits set; bit 3 (0x8) stands for the title parameter and is cleared only
    // when a title is read. A bit still set tells the defaults constructor to use the class's
    // default for that parameter.
    var mask = -1
    while (reader.hasNext()) {
      // selectName returns -1 for any name not in options, and such entries are skipped with their
      // values. A repeated name overwrites the earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = stringAdapter.fromJson(reader)
          if (id == null) {
            // A present-but-null field throws unexpectedNull, naming both the Kotlin property and
            // the JSON key; an absent field is caught after the loop with missingProperty instead.
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> {
          startTime = longAdapter.fromJson(reader)
          if (startTime == null) {
            throw Util.unexpectedNull("startTime", "start_time", reader)
          }
        }
        2 -> {
          endTime = longAdapter.fromJson(reader)
          if (endTime == null) {
            throw Util.unexpectedNull("endTime", "end_time", reader)
          }
        }
        3 -> {
          title = stringAdapter.fromJson(reader)
          if (title == null) {
            throw Util.unexpectedNull("title", "title", reader)
          }
          mask = mask and 0x00000008.inv()
        }
        4 -> {
          // No null check, since image_url may be null or absent and both leave coverImage null.
          coverImage = nullableStringAdapter.fromJson(reader)
        }
        5 -> {
          chapterId = stringAdapter.fromJson(reader)
          if (chapterId == null) {
            throw Util.unexpectedNull("chapterId", "chapter_id", reader)
          }
        }
        6 -> {
          duration = intAdapter.fromJson(reader)
          if (duration == null) {
            throw Util.unexpectedNull("duration", "duration", reader)
          }
        }
        7 -> {
          courseId = nullableStringAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    // 0xfffffff7 is -1 with only bit 3 cleared. Example: a body without title leaves mask at -1
    // (0xffffffff), which fails this test and takes the reflective path.
    if (mask == 0xfffffff7.toInt()) {
      // The defaulted title was provided, so the primary constructor can be used.
      return SubchapterDTO(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          startTime = startTime ?: throw Util.missingProperty("startTime", "start_time", reader),
          endTime = endTime ?: throw Util.missingProperty("endTime", "end_time", reader),
          title = title!!, // This should never be null, since we checked earlier.
          coverImage = coverImage,
          chapterId = chapterId ?: throw Util.missingProperty("chapterId", "chapter_id", reader),
          duration = duration ?: throw Util.missingProperty("duration", "duration", reader),
          courseId = courseId)
    } else {
      // Reflectively get the actual constructor.
      val localConstructor = constructorRef ?: SubchapterDTO::class.java.getDeclaredConstructor(
          String::class.java, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        constructorRef = it
      }
      // Arguments follow the parameter order, then mask and a null marker. title may be null here
      // because its set mask bit makes the constructor substitute the default.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          startTime ?: throw Util.missingProperty("startTime", "start_time", reader),
          endTime ?: throw Util.missingProperty("endTime", "end_time", reader),
          title,
          coverImage,
          chapterId ?: throw Util.missingProperty("chapterId", "chapter_id", reader),
          duration ?: throw Util.missingProperty("duration", "duration", reader),
          courseId,
          mask,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, dto: SubchapterDTO?) {
    if (dto == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, dto.id)
    writer.name("start_time")
    longAdapter.toJson(writer, dto.startTime)
    writer.name("end_time")
    longAdapter.toJson(writer, dto.endTime)
    writer.name("title")
    stringAdapter.toJson(writer, dto.title)
    writer.name("image_url")
    // A null coverImage or courseId is written as a JSON null; whether the name appears at all
    // depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, dto.coverImage)
    writer.name("chapter_id")
    stringAdapter.toJson(writer, dto.chapterId)
    writer.name("duration")
    intAdapter.toJson(writer, dto.duration)
    writer.name("courseId")
    nullableStringAdapter.toJson(writer, dto.courseId)
    writer.endObject()
  }
}
