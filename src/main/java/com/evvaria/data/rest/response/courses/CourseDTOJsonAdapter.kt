/*
 * Converts between JSON objects and CourseDTO instances for a Moshi instance, reading and writing
 * 31 snake_case keys in one fixed order. fromJson matches each incoming key against a prebuilt
 * options table. It decodes each value with the adapter cached for that property's type and keeps
 * it in a local variable until the object ends. A required property fails at once on an explicit
 * JSON null, and fails after the object ends if it is absent. A bit mask records whether
 * total_seconds and num_chapters were seen, and it chooses between the primary constructor and a
 * defaults constructor that is found by reflection and cached across calls. toJson writes every
 * property back under the same keys.
 */
package com.evvaria.data.rest.response.courses


import com.evvaria.data.rest.response.IdDTO

import java.lang.reflect.Constructor
import java.util.Date

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

import com.squareup.moshi.internal.Util

/**
 * Each delegate adapter is requested once from the given Moshi instance when this adapter is
 * built, so construction fails early if Moshi cannot supply one of them.
 */
class CourseDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CourseDTO>() {
    @Volatile
    private var constructorRef: Constructor<CourseDTO>? = null

    /**
     * A key's position in this list is the index that selectName returns, and the when branches in
     * fromJson depend on it: "id" is 0 and "release_description" is 30. A new key must be appended
     * here and given a branch with the matching index, or values land in the wrong variable.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "uuid", "slug", "overview",
            "short_overview", "welcome_statement", "available_at", "categories", "primary_category", "type",
            "instructor_name", "multi_instructor_name", "is_multi_instructor", "instructors", "skill",
            "image_256x135", "image_2x3", "image_16x9", "nameplate_svg", "brightcove_video_id", "mature_content",
            "audio_friendly", "total_seconds", "num_chapters", "upcoming_chapter", "chapters", "all_pdfs",
            "seasons", "season_note", "release_description")

    /**
     * One adapter serves every property of the same Java type. This one decodes all four required
     * string keys, even though only the label "id" is passed when it is requested.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * The nullable counterpart accepts a JSON null, and it is shared by every optional string key,
     * from overview through release_description.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "overview")

    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(), "available_at")

    private val listOfCategoryDTOAdapter: JsonAdapter<List<CategoryDTO>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CategoryDTO::class.java), emptySet(), "categories")

    private val nullableIdDTOAdapter: JsonAdapter<IdDTO?> = moshi.adapter(IdDTO::class.java, emptySet(), "primary_category")

    /**
     * The boxed Boolean class is requested so that null can be returned for both
     * is_multi_instructor and mature_content.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "is_multi_instructor")

    private val listOfInstructorDTOAdapter: JsonAdapter<List<InstructorDTO>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, InstructorDTO::class.java), emptySet(), "instructors")

    /**
     * The primitive long and int adapters decode total_seconds and num_chapters, which fromJson
     * holds in non-null locals starting at 0L and 0.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "total_seconds")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "num_chapters")

    private val nullableChapterDTOAdapter: JsonAdapter<ChapterDTO?> = moshi.adapter(ChapterDTO::class.java, emptySet(), "upcoming_chapter")

    private val listOfChapterDTOAdapter: JsonAdapter<List<ChapterDTO>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ChapterDTO::class.java), emptySet(), "chapters")

    /**
     * Both list adapters here are typed nullable, so all_pdfs and seasons may be absent or null.
     * In contrast, the list adapters for categories, instructors and chapters must produce a
     * value.
     */
    private val nullableListOfCourseDocumentDTOAdapter: JsonAdapter<List<CourseDocumentDTO>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CourseDocumentDTO::class.java), emptySet(), "all_pdfs")

    private val nullableListOfSeasonDTOAdapter: JsonAdapter<List<SeasonDTO>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, SeasonDTO::class.java), emptySet(), "seasons")

    override fun toString(): String {
        // The builder's initial capacity of 31 equals the result's length: 21 characters for
        // "GeneratedJsonAdapter(", 9 for "CourseDTO" and 1 for the closing parenthesis.
        return StringBuilder(31).apply { append("GeneratedJsonAdapter(").append("CourseDTO").append(')') }.toString()
    }

    /**
     * Reads one JSON object in a single pass. Every property starts as null, except the numeric
     * pair, which starts at 0L and 0. A key absent from the input keeps that starting value until
     * the constructor step decides how to treat it.
     */
    override fun fromJson(reader: JsonReader): CourseDTO {
        var id: String? = null
        var title: String? = null
        var uuid: String? = null
        var slug: String? = null
        var overview: String? = null
        var shortOverview: String? = null
        var welcomeStatement: String? = null
        var availableAt: Date? = null
        var categories: List<CategoryDTO>? = null
        var primaryCategory: IdDTO? = null
        var type: String? = null
        var instructorName: String? = null
        var multiInstructorName: String? = null
        var isMultiInstructor: Boolean? = null
        var instructors: List<InstructorDTO>? = null
        var skill: String? = null
        var image256x135: String? = null
        var image2x3: String? = null
        var image16x9: String? = null
        var nameplateSvg: String? = null
        var brightcoveVideoId: String? = null
        var matureContent: Boolean? = null
        var audioFriendly: String? = null
        var totalSeconds = 0L
        var numChapters = 0
        var upcomingChapter: ChapterDTO? = null
        var chapters: List<ChapterDTO>? = null
        var allPdfs: List<CourseDocumentDTO>? = null
        var seasons: List<SeasonDTO>? = null
        var seasonNote: String? = null
        var releaseDescription: String? = null
        // Bits that are still set mark parameters that fall back to their default value
        var mask0 = -1
        // The reader must be positioned at the start of an object, or beginObject fails. endObject
        // below consumes the matching close before any constructor is invoked.
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may arrive in any order. A key repeated in the input is decoded again, and the
            // later value replaces the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    // A key not found in options yields -1. Skipping both the name and the value
                    // keeps the reader aligned on the next key, so unknown fields are ignored
                    // rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for a required key throws at once through unexpectedNull, while an
                // absent key is only detected after the object ends, through missingProperty.
                0 -> id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> title = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> uuid = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("uuid", "uuid", reader)
                3 -> slug = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("slug", "slug", reader)
                // For optional keys, a JSON null and a missing key both leave the variable null.
                4 -> overview = nullableStringAdapter.fromJson(reader)
                5 -> shortOverview = nullableStringAdapter.fromJson(reader)
                6 -> welcomeStatement = nullableStringAdapter.fromJson(reader)
                7 -> availableAt = nullableDateAdapter.fromJson(reader)
                8 -> categories = listOfCategoryDTOAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("categories", "categories", reader)
                9 -> primaryCategory = nullableIdDTOAdapter.fromJson(reader)
                10 -> type = nullableStringAdapter.fromJson(reader)
                11 -> instructorName = nullableStringAdapter.fromJson(reader)
                12 -> multiInstructorName = nullableStringAdapter.fromJson(reader)
                13 -> isMultiInstructor = nullableBooleanAdapter.fromJson(reader)
                14 -> instructors = listOfInstructorDTOAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("instructors", "instructors", reader)
                15 -> skill = nullableStringAdapter.fromJson(reader)
                16 -> image256x135 = nullableStringAdapter.fromJson(reader)
                17 -> image2x3 = nullableStringAdapter.fromJson(reader)
                18 -> image16x9 = nullableStringAdapter.fromJson(reader)
                19 -> nameplateSvg = nullableStringAdapter.fromJson(reader)
                20 -> brightcoveVideoId = nullableStringAdapter.fromJson(reader)
                21 -> matureContent = nullableBooleanAdapter.fromJson(reader)
                22 -> audioFriendly = nullableStringAdapter.fromJson(reader)
                23 -> {
                    totalSeconds = longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("total_seconds", "total_seconds", reader)
                    // Clearing bit 23 with 0xff7fffff records that total_seconds was present. The
                    // bit index matches this parameter's position in the constructor, counting id
                    // as 0.
                    mask0 = mask0 and 0xff7fffff.toInt()
                }
                24 -> {
                    numChapters = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("num_chapters", "num_chapters", reader)
                    // Clearing bit 24 with 0xfeffffff does the same for num_chapters, which sits
                    // at position 24.
                    mask0 = mask0 and 0xfeffffff.toInt()
                }
                25 -> upcomingChapter = nullableChapterDTOAdapter.fromJson(reader)
                26 -> chapters = listOfChapterDTOAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("chapters", "chapters", reader)
                27 -> allPdfs = nullableListOfCourseDocumentDTOAdapter.fromJson(reader)
                28 -> seasons = nullableListOfSeasonDTOAdapter.fromJson(reader)
                29 -> seasonNote = nullableStringAdapter.fromJson(reader)
                30 -> releaseDescription = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // The mask starts at -1 with all bits set, and it equals 0xfe7fffff only when both bit 23
        // and bit 24 were cleared. For example, input with total_seconds but no num_chapters
        // leaves mask0 at 0xff7fffff, so the comparison fails. The defaults constructor below is
        // then used, and CourseDTO supplies num_chapters itself instead of the local 0.
        if (mask0 == 0xfe7fffff.toInt()) {
            // All defaulted parameters were present, so the primary constructor can be used
            return CourseDTO(
                    id = id ?: throw Util.missingProperty("id", "id", reader),
                    title = title ?: throw Util.missingProperty("title", "title", reader),
                    uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
                    slug = slug ?: throw Util.missingProperty("slug", "slug", reader),
                    overview = overview,
                    short_overview = shortOverview,
                    welcome_statement = welcomeStatement,
                    available_at = availableAt,
                    categories = categories ?: throw Util.missingProperty("categories", "categories", reader),
                    primary_category = primaryCategory,
                    type = type,
                    instructor_name = instructorName,
                    multi_instructor_name = multiInstructorName,
                    is_multi_instructor = isMultiInstructor,
                    instructors = instructors ?: throw Util.missingProperty("instructors", "instructors", reader),
                    skill = skill,
                    image_256x135 = image256x135,
                    image_2x3 = image2x3,
                    image_16x9 = image16x9,
                    nameplate_svg = nameplateSvg,
                    brightcove_video_id = brightcoveVideoId,
                    mature_content = matureContent,
                    audio_friendly = audioFriendly,
                    total_seconds = totalSeconds,
                    num_chapters = numChapters,
                    upcoming_chapter = upcomingChapter,
                    chapters = chapters ?: throw Util.missingProperty("chapters", "chapters", reader),
                    all_pdfs = allPdfs,
                    seasons = seasons,
                    season_note = seasonNote,
                    release_description = releaseDescription
            )
        }
        // Use the synthetic defaults constructor so missing values get their defaults
        val localConstructor: Constructor<CourseDTO> = this.constructorRef
                ?: CourseDTO::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Date::class.java,
                        List::class.java,
                        IdDTO::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Boolean::class.javaObjectType,
                        List::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Boolean::class.javaObjectType,
                        String::class.java,
                        Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        ChapterDTO::class.java,
                        List::class.java,
                        List::class.java,
                        List::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        // The constructor lookup above lists the 31 parameter types in declaration order, followed
        // by an extra int for the mask and Moshi's marker class. If a CourseDTO parameter is
        // added, removed or retyped, that type list, the arguments here and the mask bits must
        // change together, or getDeclaredConstructor throws NoSuchMethodException. Arguments are
        // passed in the same order, ending with mask0 and null for the marker slot. Required
        // values are still checked for absence before the call.
        return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                title ?: throw Util.missingProperty("title", "title", reader),
                uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
                slug ?: throw Util.missingProperty("slug", "slug", reader),
                overview,
                shortOverview,
                welcomeStatement,
                availableAt,
                categories ?: throw Util.missingProperty("categories", "categories", reader),
                primaryCategory,
                type,
                instructorName,
                multiInstructorName,
                isMultiInstructor,
                instructors ?: throw Util.missingProperty("instructors", "instructors", reader),
                skill,
                image256x135,
                image2x3,
                image16x9,
                nameplateSvg,
                brightcoveVideoId,
                matureContent,
                audioFriendly,
                totalSeconds,
                numChapters,
                upcomingChapter,
                chapters ?: throw Util.missingProperty("chapters", "chapters", reader),
                allPdfs,
                seasons,
                seasonNote,
                releaseDescription,
                mask0,
                null
        )
    }

    /**
     * Writes the 31 keys in the same order as options, using the same shared adapters. A null
     * handed to a nullable adapter writes a JSON null, and whether that name then appears depends
     * on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: CourseDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("uuid")
        stringAdapter.toJson(writer, value_.uuid)
        writer.name("slug")
        stringAdapter.toJson(writer, value_.slug)
        writer.name("overview")
        nullableStringAdapter.toJson(writer, value_.overview)
        writer.name("short_overview")
        nullableStringAdapter.toJson(writer, value_.short_overview)
        writer.name("welcome_statement")
        nullableStringAdapter.toJson(writer, value_.welcome_statement)
        writer.name("available_at")
        nullableDateAdapter.toJson(writer, value_.available_at)
        writer.name("categories")
        listOfCategoryDTOAdapter.toJson(writer, value_.categories)
        writer.name("primary_category")
        nullableIdDTOAdapter.toJson(writer, value_.primary_category)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("instructor_name")
        nullableStringAdapter.toJson(writer, value_.instructor_name)
        writer.name("multi_instructor_name")
        nullableStringAdapter.toJson(writer, value_.multi_instructor_name)
        writer.name("is_multi_instructor")
        nullableBooleanAdapter.toJson(writer, value_.is_multi_instructor)
        writer.name("instructors")
        listOfInstructorDTOAdapter.toJson(writer, value_.instructors)
        writer.name("skill")
        nullableStringAdapter.toJson(writer, value_.skill)
        writer.name("image_256x135")
        nullableStringAdapter.toJson(writer, value_.image_256x135)
        writer.name("image_2x3")
        nullableStringAdapter.toJson(writer, value_.image_2x3)
        writer.name("image_16x9")
        nullableStringAdapter.toJson(writer, value_.image_16x9)
        writer.name("nameplate_svg")
        nullableStringAdapter.toJson(writer, value_.nameplate_svg)
        writer.name("brightcove_video_id")
        nullableStringAdapter.toJson(writer, value_.brightcove_video_id)
        writer.name("mature_content")
        nullableBooleanAdapter.toJson(writer, value_.mature_content)
        writer.name("audio_friendly")
        nullableStringAdapter.toJson(writer, value_.audio_friendly)
        writer.name("total_seconds")
        longAdapter.toJson(writer, value_.total_seconds)
        writer.name("num_chapters")
        intAdapter.toJson(writer, value_.num_chapters)
        writer.name("upcoming_chapter")
        nullableChapterDTOAdapter.toJson(writer, value_.upcoming_chapter)
        writer.name("chapters")
        listOfChapterDTOAdapter.toJson(writer, value_.chapters)
        writer.name("all_pdfs")
        nullableListOfCourseDocumentDTOAdapter.toJson(writer, value_.all_pdfs)
        writer.name("seasons")
        nullableListOfSeasonDTOAdapter.toJson(writer, value_.seasons)
        writer.name("season_note")
        nullableStringAdapter.toJson(writer, value_.season_note)
        writer.name("release_description")
        nullableStringAdapter.toJson(writer, value_.release_description)
        writer.endObject()
    }
}
