package com.evvaria.data.rest.response.courses

import bi.z_2
import java.lang.reflect.Constructor
import pf.a0_2
import pf.e0_2
import pf.q_2
import pf.v_2
import rf.c_2

/**
 * Reads and writes SubchapterDTO. Every key must be present and non-null except image_url and
 * courseId, which may be missing or null, and title, which may be missing.
 */
class SubchapterDTOJsonAdapter(moshi: e0_2) : q_2<SubchapterDTO>() {
  /**
   * Order matters here: each when branch in fromJson uses a name's position in this list, so "id"
   * is 0 and "courseId" is 7. Unlike the other keys, "courseId" is camelCase.
   */
  private val options: v_2.a_2 = v_2.a_2.a("id", "start_time", "end_time", "title",
      "image_url", "chapter_id", "duration", "courseId")

  private val stringAdapter: q_2<String> = moshi.c(String::class.java, z_2.v,
      "id")

  private val longAdapter: q_2<Long> = moshi.c(Long::class.javaPrimitiveType!!,
      z_2.v, "startTime")

  private val nullableStringAdapter: q_2<String?> = moshi.c(String::class.java,
      z_2.v, "coverImage")

  private val intAdapter: q_2<Int> = moshi.c(Int::class.javaPrimitiveType!!,
      z_2.v, "duration")

  /**
   * Set on the first use of the reflective path. Two threads may both look the constructor up, and
   * whichever result is stored last is kept.
   */
  @Volatile
  private var constructorRef: Constructor<SubchapterDTO>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("SubchapterDTO").append(')') }

  override fun fromJson(reader: v_2): SubchapterDTO {
    reader.b()
    var id: String? = null
    var startTime: Long? = null
    var endTime: Long? = null
    var title: String? = null
    var coverImage: String? = null
    var chapterId: String? = null
    var duration: Int? = null
    var courseId: String? = null
    // Only title has a bit. Bit 3 (0x8) stays set until title is read, and clearing it turns -1
    // into 0xfffffff7 (-9).
    var mask = -1
    while (reader.hasNext()) {
      when (reader.F(options)) {
        -1 -> {
          // Index -1 matches no name in options, so nothing is stored for it.
          reader.J()
          reader.s()
        }
        0 -> {
          id = stringAdapter.fromJson(reader)
          // An explicit null fails here. A key that never appears fails after the loop instead.
          if (id == null) {
            throw c_2.n("id", "id", reader)
          }
        }
        1 -> {
          startTime = longAdapter.fromJson(reader)
          if (startTime == null) {
            throw c_2.n("startTime", "start_time", reader)
          }
        }
        2 -> {
          endTime = longAdapter.fromJson(reader)
          if (endTime == null) {
            throw c_2.n("endTime", "end_time", reader)
          }
        }
        3 -> {
          title = stringAdapter.fromJson(reader)
          if (title == null) {
            throw c_2.n("title", "title", reader)
          }
          mask = mask and 0x00000008.inv()
        }
        4 -> {
          coverImage = nullableStringAdapter.fromJson(reader)
        }
        5 -> {
          chapterId = stringAdapter.fromJson(reader)
          if (chapterId == null) {
            throw c_2.n("chapterId", "chapter_id", reader)
          }
        }
        6 -> {
          duration = intAdapter.fromJson(reader)
          if (duration == null) {
            throw c_2.n("duration", "duration", reader)
          }
        }
        7 -> {
          courseId = nullableStringAdapter.fromJson(reader)
        }
      }
    }
    reader.e()
    // True exactly when title was read.
    if (mask == 0xfffffff7.toInt()) {
      // The defaulted title was provided, so the primary constructor can be used.
      return SubchapterDTO(
          id = id ?: throw c_2.h("id", "id", reader),
          startTime = startTime ?: throw c_2.h("startTime", "start_time", reader),
          endTime = endTime ?: throw c_2.h("endTime", "end_time", reader),
          title = title!!, // This should never be null, since we checked earlier.
          coverImage = coverImage,
          chapterId = chapterId ?: throw c_2.h("chapterId", "chapter_id", reader),
          duration = duration ?: throw c_2.h("duration", "duration", reader),
          courseId = courseId)
    } else {
      // Reflectively get the actual constructor.
      val localConstructor = constructorRef ?: SubchapterDTO::class.java.getDeclaredConstructor(
          String::class.java, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          String::class.java, Int::class.javaPrimitiveType, c_2.c).also {
        constructorRef = it
      }
      // Title is passed even when null. Bit 3 of the mask marks it as absent, so the constructor
      // supplies the default.
      return localConstructor.newInstance(
          id ?: throw c_2.h("id", "id", reader),
          startTime ?: throw c_2.h("startTime", "start_time", reader),
          endTime ?: throw c_2.h("endTime", "end_time", reader),
          title,
          coverImage,
          chapterId ?: throw c_2.h("chapterId", "chapter_id", reader),
          duration ?: throw c_2.h("duration", "duration", reader),
          courseId,
          mask,
          null)
    }
  }

  /**
   * The key names match options, so output read back through fromJson fills the same fields.
   */
  override fun toJson(writer: a0_2, dto: SubchapterDTO?) {
    if (dto == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.l("id")
    stringAdapter.toJson(writer, dto.id)
    writer.l("start_time")
    longAdapter.toJson(writer, dto.startTime)
    writer.l("end_time")
    longAdapter.toJson(writer, dto.endTime)
    writer.l("title")
    stringAdapter.toJson(writer, dto.title)
    writer.l("image_url")
    nullableStringAdapter.toJson(writer, dto.coverImage)
    writer.l("chapter_id")
    stringAdapter.toJson(writer, dto.chapterId)
    writer.l("duration")
    intAdapter.toJson(writer, dto.duration)
    writer.l("courseId")
    nullableStringAdapter.toJson(writer, dto.courseId)
    writer.f()
  }
}
