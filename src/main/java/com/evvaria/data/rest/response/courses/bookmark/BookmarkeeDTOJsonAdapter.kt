/*
 * Converts JSON objects to and from BookmarkeeDTO with Moshi. fromJson matches each key against
 * the options table, hands the value to the adapter for its type, and clears one bit of mask0 for
 * every key it sees. It then calls the primary constructor if all 21 keys appeared, or else the
 * reflective defaults constructor cached in constructorRef, which gets the mask. toJson writes all
 * 21 keys in the same fixed order. The per-type adapters are built once from the Moshi instance
 * passed in.
 */
package com.evvaria.data.rest.response.courses.bookmark

import com.evvaria.data.rest.response.IdDTO
import com.evvaria.data.rest.response.courses.SubchapterListDTO
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class BookmarkeeDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BookmarkeeDTO>() {
  /**
   * The position of each name is the index selectName returns, and fromJson uses that index as
   * both its when branch and its mask0 bit. Adding or reordering a name means changing all three,
   * plus toJson. The key "course" fills courseIdDto and "subchapters" fills subchapterListDto.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("abstract",
      "brightcove_video_id", "course", "duration", "duration_secs", "id", "uuid", "type", "number",
      "offline_enabled", "subchapters", "title", "video_thumb_url", "image_url", "chapter_id",
      "start_time", "serves", "primary_chapter_id", "ingredients", "instructions", "cover_image")

  /**
   * All fifteen String fields share this one adapter. The third argument is only a name passed
   * along with the lookup.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "abstract")

  private val nullableIdDTOAdapter: JsonAdapter<IdDTO?> = moshi.adapter(IdDTO::class.java,
      emptySet(), "courseIdDto")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "duration_secs")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "offline_enabled")

  /**
   * The element type is not nullable, so an explicit JSON null for subchapters is rejected in
   * fromJson instead of being stored.
   */
  private val listOfSubchapterListDTOAdapter: JsonAdapter<List<SubchapterListDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SubchapterListDTO::class.java),
      emptySet(), "subchapters")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "start_time")

  @Volatile
  private var constructorRef: Constructor<BookmarkeeDTO>? = null

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("BookmarkeeDTO").append(')') }

  public override fun fromJson(reader: JsonReader): BookmarkeeDTO {
    var `abstract`: String? = null
    var brightcoveVideoId: String? = null
    var courseIdDto: IdDTO? = null
    var duration: String? = null
    var durationSecs: Int? = null
    var id: String? = null
    var uuid: String? = null
    var type: String? = null
    var number: Int? = null
    var offlineEnabled: Boolean? = null
    var subchapterListDto: List<SubchapterListDTO>? = null
    var title: String? = null
    var videoThumbUrl: String? = null
    var imageUrl: String? = null
    var chapterId: String? = null
    var startTime: Long? = null
    var serves: String? = null
    var primaryChapterId: String? = null
    var ingredients: String? = null
    var instructions: String? = null
    var coverImage: String? = null
    // Starts with all bits set. Bit N stays set while the key at options index N has not been
    // seen, and each set bit later tells the defaults constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any name not in options, so extra keys from the server are
      // skipped, not rejected.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          `abstract` = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the value read is JSON null. An explicit null therefore
          // counts as present, and it overrides any default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          brightcoveVideoId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          courseIdDto = nullableIdDTOAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          duration = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          durationSecs = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          uuid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          number = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          offlineEnabled = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          subchapterListDto = listOfSubchapterListDTOAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("subchapters", "subchapters", reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          videoThumbUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          imageUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          chapterId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          startTime = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          serves = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          primaryChapterId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          ingredients = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          instructions = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          coverImage = nullableStringAdapter.fromJson(reader)
          // Bit 20 is the last one used. Once all 21 keys have been read, the low 21 bits of mask0
          // are all clear.
          mask0 = mask0 and 0xffefffff.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffe00000 has bits 21 to 31 set and bits 0 to 20 clear, so equality means every key
    // appeared. If only "id" were missing, bit 5 would stay set, giving 0xffe00020, and control
    // would go to the defaults path below.
    if (mask0 == 0xffe00000.toInt()) {
      // Every field was present, so the primary constructor can be used directly.
      return BookmarkeeDTO(
          `abstract`,
          brightcoveVideoId,
          courseIdDto,
          duration,
          durationSecs,
          id,
          uuid,
          type,
          number,
          offlineEnabled,
          subchapterListDto as List<SubchapterListDTO>,
          title,
          videoThumbUrl,
          imageUrl,
          chapterId,
          startTime,
          serves,
          primaryChapterId,
          ingredients,
          instructions,
          coverImage
      )
    }
    // The volatile field is read once into a local, so the null check and the later use see the
    // same value.
    val localConstructor: Constructor<BookmarkeeDTO>? = constructorRef
    return if (localConstructor == null) {
      // Looks up the Kotlin-generated constructor. It takes the 21 parameters, then an Int bitmask
      // of the parameters to default, then the marker type. getDeclaredConstructor throws
      // NoSuchMethodException if no such constructor is declared.
      val constructorRef =
          BookmarkeeDTO::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          IdDTO::class.java, String::class.java, Int::class.javaObjectType, String::class.java,
          String::class.java, String::class.java, Int::class.javaObjectType,
          Boolean::class.javaObjectType, List::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Long::class.javaObjectType, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .apply {
        this@BookmarkeeDTOJsonAdapter.constructorRef = this
      }
      // mask0 goes in as the defaults bitmask, and null fills the marker parameter. Fields whose
      // bit is still set get their declared defaults, and the passed value for those fields is
      // ignored.
      constructorRef.newInstance(
          `abstract`,
          brightcoveVideoId,
          courseIdDto,
          duration,
          durationSecs,
          id,
          uuid,
          type,
          number,
          offlineEnabled,
          subchapterListDto,
          title,
          videoThumbUrl,
          imageUrl,
          chapterId,
          startTime,
          serves,
          primaryChapterId,
          ingredients,
          instructions,
          coverImage,
          mask0,
          null
      )
    } else {
      // This path is the same as the one above but reuses the cached constructor, so the
      // reflective lookup happens only on the first call that needs it.
      localConstructor.newInstance(
          `abstract`,
          brightcoveVideoId,
          courseIdDto,
          duration,
          durationSecs,
          id,
          uuid,
          type,
          number,
          offlineEnabled,
          subchapterListDto,
          title,
          videoThumbUrl,
          imageUrl,
          chapterId,
          startTime,
          serves,
          primaryChapterId,
          ingredients,
          instructions,
          coverImage,
          mask0,
          null
      )
    }
  }

  /**
   * A null value is rejected. To emit JSON null for a missing object, the caller must use
   * nullSafe() on this adapter.
   */
  public override fun toJson(writer: JsonWriter, value_: BookmarkeeDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, null values included. Whether null entries appear in the output
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("abstract")
    nullableStringAdapter.toJson(writer, value_.abstract)
    writer.name("brightcove_video_id")
    nullableStringAdapter.toJson(writer, value_.brightcove_video_id)
    // The JSON key "course" is written from courseIdDto, the same pairing fromJson uses at options
    // index 2.
    writer.name("course")
    nullableIdDTOAdapter.toJson(writer, value_.courseIdDto)
    writer.name("duration")
    nullableStringAdapter.toJson(writer, value_.duration)
    writer.name("duration_secs")
    nullableIntAdapter.toJson(writer, value_.duration_secs)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("uuid")
    nullableStringAdapter.toJson(writer, value_.uuid)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("number")
    nullableIntAdapter.toJson(writer, value_.number)
    writer.name("offline_enabled")
    nullableBooleanAdapter.toJson(writer, value_.offline_enabled)
    writer.name("subchapters")
    // This property is not nullable, so the list is always written, even when it is empty.
    listOfSubchapterListDTOAdapter.toJson(writer, value_.subchapters)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("video_thumb_url")
    nullableStringAdapter.toJson(writer, value_.video_thumb_url)
    writer.name("image_url")
    nullableStringAdapter.toJson(writer, value_.image_url)
    writer.name("chapter_id")
    nullableStringAdapter.toJson(writer, value_.chapter_id)
    writer.name("start_time")
    nullableLongAdapter.toJson(writer, value_.start_time)
    writer.name("serves")
    nullableStringAdapter.toJson(writer, value_.serves)
    writer.name("primary_chapter_id")
    nullableStringAdapter.toJson(writer, value_.primary_chapter_id)
    writer.name("ingredients")
    nullableStringAdapter.toJson(writer, value_.ingredients)
    writer.name("instructions")
    nullableStringAdapter.toJson(writer, value_.instructions)
    writer.name("cover_image")
    nullableStringAdapter.toJson(writer, value_.cover_image)
    writer.endObject()
  }
}
