/*
 * Converts JSON objects to and from ShallowCourseDTO with Moshi, using delegate adapters built
 * once from the supplied Moshi instance for each value type. fromJson matches key names against a
 * prebuilt options table, holds each value in a local, then checks the required properties. It
 * then builds the object either with the primary constructor or, when num_chapters was absent,
 * with Kotlin's defaults constructor, found by reflection and cached in constructorRef. toJson
 * writes the same 21 keys in the same fixed order.
 */
package com.evvaria.data.rest.response.courses

import com.evvaria.data.rest.response.IdDTO

import java.lang.reflect.Constructor
import java.util.Date

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

@Suppress("unused")
class ShallowCourseDTOJsonAdapter(moshi: Moshi) : JsonAdapter<ShallowCourseDTO>() {
  /**
   * selectName returns a key's position in this table, and fromJson's when branches 0 to 20 rely
   * on those positions, so adding or reordering a key means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "slug", "uuid", "type",
      "available_at", "skill", "headline", "categories", "chapters", "num_chapters",
      "short_overview", "instructors", "multi_instructor_name", "is_multi_instructor",
      "image_256x135", "image_2x3", "image_16x9", "nameplate_svg", "mature_content",
      "audio_friendly", "brightcove_video_id")

  /**
   * The last argument only names the property in error messages; this single adapter serves every
   * required string key (id, slug, uuid), while nullableStringAdapter serves the optional ones.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  /**
   * Dates come from whatever Date adapter the supplied Moshi instance provides, so the accepted
   * text format is set where that instance is built.
   */
  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "available_at")

  private val listOfCategoryDTOAdapter: JsonAdapter<List<CategoryDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CategoryDTO::class.java), emptySet(),
      "categories")

  private val setOfIdDTOAdapter: JsonAdapter<Set<IdDTO>> =
      moshi.adapter(Types.newParameterizedType(Set::class.java, IdDTO::class.java), emptySet(),
      "chapters")

  /**
   * Int::class.java is the primitive type, used only for num_chapters when that key is present.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "num_chapters")

  private val listOfInstructorDTOAdapter: JsonAdapter<List<InstructorDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, InstructorDTO::class.java),
      emptySet(), "instructors")

  /**
   * javaObjectType asks for boxed java.lang.Boolean so a JSON null can come back as null; shared
   * by is_multi_instructor and mature_content.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "is_multi_instructor")

  @Volatile
  private var constructorRef: Constructor<ShallowCourseDTO>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ShallowCourseDTO").append(')') }

  /**
   * Required keys (id, slug, uuid, categories, chapters, instructors) fail in two ways: an
   * explicit JSON null throws unexpectedNull at once, and an absent key throws missingProperty
   * after the whole object is read. Optional keys stay null when absent.
   */
  override fun fromJson(reader: JsonReader): ShallowCourseDTO {
    // Defaults bitmask with all 32 bits set at the start; bit 9 matches num_chapters' parameter
    // position (id is bit 0) and is cleared only when that key is read.
    var mask0 = -1
    var id: String? = null
    var slug: String? = null
    var uuid: String? = null
    var type: String? = null
    var available_at: Date? = null
    var skill: String? = null
    var headline: String? = null
    var categories: List<CategoryDTO>? = null
    var chapters: Set<IdDTO>? = null
    // Placeholder only: on the defaults-constructor path this 0 is ignored, because bit 9 is still
    // set.
    var num_chapters: Int? = 0
    var short_overview: String? = null
    var instructors: List<InstructorDTO>? = null
    var multi_instructor_name: String? = null
    var is_multi_instructor: Boolean? = null
    var image_256x135: String? = null
    var image_2x3: String? = null
    var image_16x9: String? = null
    var nameplate_svg: String? = null
    var mature_content: Boolean? = null
    var audio_friendly: String? = null
    var brightcove_video_id: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, since each branch simply assigns.
      when (reader.selectName(options)) {
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
        0 -> {
            id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
            slug = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slug", "slug",
                reader)
        }
        2 -> {
            uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid",
                reader)
        }
        3 -> {
            type = nullableStringAdapter.fromJson(reader)
            continue
        }
        4 -> available_at = nullableDateAdapter.fromJson(reader)
        5 -> skill = nullableStringAdapter.fromJson(reader)
        6 -> headline = nullableStringAdapter.fromJson(reader)
        7 -> categories = listOfCategoryDTOAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("categories", "categories", reader)
        8 -> chapters = setOfIdDTOAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("chapters", "chapters", reader)
        // The also block reads the value first, then bit 9 is cleared: 0xffffffff and 0xfffffdff
        // gives 0xfffffdff. A JSON null throws rather than falling back to the default.
        9 -> mask0 = mask0 and 0xfffffdff.toInt()
                   .also { num_chapters =
                intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("num_chapters",
                "num_chapters", reader) }

        10 -> short_overview = nullableStringAdapter.fromJson(reader)
        11 -> instructors = listOfInstructorDTOAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("instructors", "instructors", reader)
        12 -> multi_instructor_name = nullableStringAdapter.fromJson(reader)
        13 -> is_multi_instructor = nullableBooleanAdapter.fromJson(reader)
        14 -> image_256x135 = nullableStringAdapter.fromJson(reader)
        15 -> image_2x3 = nullableStringAdapter.fromJson(reader)
        16 -> image_16x9 = nullableStringAdapter.fromJson(reader)
        17 -> nameplate_svg = nullableStringAdapter.fromJson(reader)
        18 -> mature_content = nullableBooleanAdapter.fromJson(reader)
        19 -> audio_friendly = nullableStringAdapter.fromJson(reader)
        20 -> brightcove_video_id = nullableStringAdapter.fromJson(reader)
      }
    }
    // The required-property checks below run only after the closing brace is consumed, so unknown
    // trailing keys have already been skipped.
    reader.endObject()
    // Example: {"num_chapters": 3, ...} leaves mask0 at exactly 0xfffffdff, so the primary
    // constructor is called directly and the cast of num_chapters cannot fail. Omitting the key
    // leaves mask0 at -1, which falls through to the reflective path.
    if (mask0 == 0xfffffdff.toInt()) {
      return ShallowCourseDTO(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          slug = slug ?: throw Util.missingProperty("slug", "slug", reader), uuid = uuid ?: throw
              Util.missingProperty("uuid", "uuid", reader), type = type, available_at =
              available_at, skill = skill, headline = headline, categories =
              categories ?: throw Util.missingProperty("categories", "categories", reader),
          chapters = chapters ?: throw Util.missingProperty("chapters", "chapters", reader),
          num_chapters = num_chapters as Int, short_overview = short_overview, instructors = instructors
              ?: throw Util.missingProperty("instructors", "instructors", reader),
          multi_instructor_name = multi_instructor_name, is_multi_instructor = is_multi_instructor,
          image_256x135 = image_256x135, image_2x3 = image_2x3, image_16x9 = image_16x9,
          nameplate_svg = nameplate_svg, mature_content = mature_content, audio_friendly =
              audio_friendly, brightcove_video_id = brightcove_video_id)
    }
    var localConstructor: Constructor<ShallowCourseDTO>? = this.constructorRef
    if (localConstructor == null) {
      // The parameter types must match Kotlin's synthetic defaults constructor exactly: the 21
      // property types in declaration order, one int mask, then the marker. A change to
      // ShallowCourseDTO's parameters needs the same change here, or getDeclaredConstructor throws
      // NoSuchMethodException.
      localConstructor = ShallowCourseDTO::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, Date::class.java,
          String::class.java, String::class.java, List::class.java, Set::class.java,
          Int::class.javaPrimitiveType, String::class.java, List::class.java, String::class.java,
          Boolean::class.javaObjectType, String::class.java, String::class.java, String::class.java,
          String::class.java, Boolean::class.javaObjectType, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructor
    }
    // The defaults constructor uses a parameter's declared default wherever its bit in mask0 is
    // set, and the passed value otherwise.
    return localConstructor!!.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        slug ?: throw Util.missingProperty("slug", "slug", reader), 
        uuid ?: throw Util.missingProperty("uuid", "uuid", reader), 
        type, 
        available_at, 
        skill, 
        headline, 
        categories ?: throw Util.missingProperty("categories", "categories", reader),
        chapters ?: throw Util.missingProperty("chapters", "chapters", reader),
        num_chapters,
        short_overview, 
        instructors ?: throw Util.missingProperty("instructors", "instructors", reader),
        multi_instructor_name, 
        is_multi_instructor, 
        image_256x135, 
        image_2x3, 
        image_16x9, 
        nameplate_svg, 
        mature_content, 
        audio_friendly, 
        brightcove_video_id, 
        mask0, 
        /* DefaultConstructorMarker */ null)
  }

  /**
   * Nullable properties go through the nullable adapters, so whether a null value appears in the
   * output follows the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: ShallowCourseDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("slug")
    stringAdapter.toJson(writer, value.slug)
    writer.name("uuid")
    stringAdapter.toJson(writer, value.uuid)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("available_at")
    nullableDateAdapter.toJson(writer, value.available_at)
    writer.name("skill")
    nullableStringAdapter.toJson(writer, value.skill)
    writer.name("headline")
    nullableStringAdapter.toJson(writer, value.headline)
    writer.name("categories")
    listOfCategoryDTOAdapter.toJson(writer, value.categories)
    writer.name("chapters")
    setOfIdDTOAdapter.toJson(writer, value.chapters)
    writer.name("num_chapters")
    intAdapter.toJson(writer, value.num_chapters)
    writer.name("short_overview")
    nullableStringAdapter.toJson(writer, value.short_overview)
    writer.name("instructors")
    listOfInstructorDTOAdapter.toJson(writer, value.instructors)
    writer.name("multi_instructor_name")
    nullableStringAdapter.toJson(writer, value.multi_instructor_name)
    writer.name("is_multi_instructor")
    nullableBooleanAdapter.toJson(writer, value.is_multi_instructor)
    writer.name("image_256x135")
    nullableStringAdapter.toJson(writer, value.image_256x135)
    writer.name("image_2x3")
    nullableStringAdapter.toJson(writer, value.image_2x3)
    writer.name("image_16x9")
    nullableStringAdapter.toJson(writer, value.image_16x9)
    writer.name("nameplate_svg")
    nullableStringAdapter.toJson(writer, value.nameplate_svg)
    writer.name("mature_content")
    nullableBooleanAdapter.toJson(writer, value.mature_content)
    writer.name("audio_friendly")
    nullableStringAdapter.toJson(writer, value.audio_friendly)
    writer.name("brightcove_video_id")
    nullableStringAdapter.toJson(writer, value.brightcove_video_id)
    writer.endObject()
  }
}
