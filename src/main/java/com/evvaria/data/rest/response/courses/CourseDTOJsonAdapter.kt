package com.evvaria.data.rest.response.courses

import bi.z_2

import com.evvaria.data.rest.response.IdDTO

import java.lang.reflect.Constructor
import java.util.Date

import pf.a0_2
import pf.e0_2
import pf.i0
import pf.q_2
import pf.v_2

import rf.c_2

/**
 * Reads and writes CourseDTO by hand. id, title, uuid, slug, categories, instructors and chapters
 * are required; total_seconds and num_chapters may be absent and then take CourseDTO's own
 * defaults.
 */
class CourseDTOJsonAdapter(
    moshi: e0_2
) : q_2<CourseDTO>() {
    /**
     * Filled on first use. Concurrent first calls may each look up the constructor, but each
     * stores an equal result, so a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CourseDTO>? = null

    /**
     * The when branch numbers in fromJson are positions in this list. Inserting or reordering a
     * name shifts every later branch.
     */
    private val options: v_2.a_2 = v_2.a_2.a("id", "title", "uuid", "slug", "overview",
            "short_overview", "welcome_statement", "available_at", "categories", "primary_category", "type",
            "instructor_name", "multi_instructor_name", "is_multi_instructor", "instructors", "skill",
            "image_256x135", "image_2x3", "image_16x9", "nameplate_svg", "brightcove_video_id", "mature_content",
            "audio_friendly", "total_seconds", "num_chapters", "upcoming_chapter", "chapters", "all_pdfs",
            "seasons", "season_note", "release_description")

    /**
     * Shared by the four required strings. A null result is turned into an exception by the
     * caller, not here.
     */
    private val stringAdapter: q_2<String> = moshi.c(String::class.java, z_2.v, "id")

    /**
     * One instance serves every optional string field, not only overview.
     */
    private val nullableStringAdapter: q_2<String?> = moshi.c(String::class.java, z_2.v, "overview")

    private val nullableDateAdapter: q_2<Date?> = moshi.c(Date::class.java, z_2.v, "available_at")

    private val listOfCategoryDTOAdapter: q_2<List<CategoryDTO>> =
            moshi.c(i0.d(List::class.java, CategoryDTO::class.java), z_2.v, "categories")

    private val nullableIdDTOAdapter: q_2<IdDTO?> = moshi.c(IdDTO::class.java, z_2.v, "primary_category")

    private val nullableBooleanAdapter: q_2<Boolean?> =
            moshi.c(Boolean::class.javaObjectType, z_2.v, "is_multi_instructor")

    private val listOfInstructorDTOAdapter: q_2<List<InstructorDTO>> =
            moshi.c(i0.d(List::class.java, InstructorDTO::class.java), z_2.v, "instructors")

    /**
     * Built for primitive types, so a null result means a bad value and is rejected in fromJson.
     */
    private val longAdapter: q_2<Long> = moshi.c(Long::class.javaPrimitiveType!!, z_2.v, "total_seconds")

    private val intAdapter: q_2<Int> = moshi.c(Int::class.javaPrimitiveType!!, z_2.v, "num_chapters")

    private val nullableChapterDTOAdapter: q_2<ChapterDTO?> = moshi.c(ChapterDTO::class.java, z_2.v, "upcoming_chapter")

    private val listOfChapterDTOAdapter: q_2<List<ChapterDTO>> =
            moshi.c(i0.d(List::class.java, ChapterDTO::class.java), z_2.v, "chapters")

    private val nullableListOfCourseDocumentDTOAdapter: q_2<List<CourseDocumentDTO>?> =
            moshi.c(i0.d(List::class.java, CourseDocumentDTO::class.java), z_2.v, "all_pdfs")

    private val nullableListOfSeasonDTOAdapter: q_2<List<SeasonDTO>?> =
            moshi.c(i0.d(List::class.java, SeasonDTO::class.java), z_2.v, "seasons")

    override fun toString(): String {
        // Capacity 31 is the exact length: "GeneratedJsonAdapter(" is 21 characters, "CourseDTO"
        // is 9 and ")" is 1.
        return StringBuilder(31).apply { append("GeneratedJsonAdapter(").append("CourseDTO").append(')') }.toString()
    }

    override fun fromJson(reader: v_2): CourseDTO {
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
        // These zeros are placeholders. When the key is absent, its mask bit stays set and the
        // constructor's default replaces this value.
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
        reader.b()
        while (reader.hasNext()) {
            // A name that appears twice is read twice and the later value wins. Clearing a mask
            // bit again changes nothing.
            when (reader.F(options)) {
                -1 -> {
                    // Names not in options set no field and leave mask0 unchanged.
                    reader.J()
                    reader.s()
                }
                // An explicit JSON null throws here. A key that never appears is caught after the
                // loop instead.
                0 -> id = stringAdapter.fromJson(reader)
                        ?: throw c_2.n("id", "id", reader)
                1 -> title = stringAdapter.fromJson(reader)
                        ?: throw c_2.n("title", "title", reader)
                2 -> uuid = stringAdapter.fromJson(reader)
                        ?: throw c_2.n("uuid", "uuid", reader)
                3 -> slug = stringAdapter.fromJson(reader)
                        ?: throw c_2.n("slug", "slug", reader)
                // For optional fields a JSON null and a missing key both leave null.
                4 -> overview = nullableStringAdapter.fromJson(reader)
                5 -> shortOverview = nullableStringAdapter.fromJson(reader)
                6 -> welcomeStatement = nullableStringAdapter.fromJson(reader)
                7 -> availableAt = nullableDateAdapter.fromJson(reader)
                8 -> categories = listOfCategoryDTOAdapter.fromJson(reader)
                        ?: throw c_2.n("categories", "categories", reader)
                9 -> primaryCategory = nullableIdDTOAdapter.fromJson(reader)
                10 -> type = nullableStringAdapter.fromJson(reader)
                11 -> instructorName = nullableStringAdapter.fromJson(reader)
                12 -> multiInstructorName = nullableStringAdapter.fromJson(reader)
                13 -> isMultiInstructor = nullableBooleanAdapter.fromJson(reader)
                14 -> instructors = listOfInstructorDTOAdapter.fromJson(reader)
                        ?: throw c_2.n("instructors", "instructors", reader)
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
                            ?: throw c_2.n("total_seconds", "total_seconds", reader)
                    // Clears bit 23, the position of total_seconds among the constructor
                    // parameters.
                    mask0 = mask0 and 0xff7fffff.toInt()
                }
                24 -> {
                    numChapters = intAdapter.fromJson(reader)
                            ?: throw c_2.n("num_chapters", "num_chapters", reader)
                    // Clears bit 24, the position of num_chapters.
                    mask0 = mask0 and 0xfeffffff.toInt()
                }
                25 -> upcomingChapter = nullableChapterDTOAdapter.fromJson(reader)
                26 -> chapters = listOfChapterDTOAdapter.fromJson(reader)
                        ?: throw c_2.n("chapters", "chapters", reader)
                27 -> allPdfs = nullableListOfCourseDocumentDTOAdapter.fromJson(reader)
                28 -> seasons = nullableListOfSeasonDTOAdapter.fromJson(reader)
                29 -> seasonNote = nullableStringAdapter.fromJson(reader)
                30 -> releaseDescription = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.e()
        // 0xfe7fffff is -1 with bits 23 and 24 cleared. For example, only total_seconds present
        // leaves 0xff7fffff, so bit 24 is still set and this branch is skipped.
        if (mask0 == 0xfe7fffff.toInt()) {
            // All defaulted parameters were present, so the primary constructor can be used
            return CourseDTO(
                    id = id ?: throw c_2.h("id", "id", reader),
                    title = title ?: throw c_2.h("title", "title", reader),
                    uuid = uuid ?: throw c_2.h("uuid", "uuid", reader),
                    slug = slug ?: throw c_2.h("slug", "slug", reader),
                    overview = overview,
                    short_overview = shortOverview,
                    welcome_statement = welcomeStatement,
                    available_at = availableAt,
                    categories = categories ?: throw c_2.h("categories", "categories", reader),
                    primary_category = primaryCategory,
                    type = type,
                    instructor_name = instructorName,
                    multi_instructor_name = multiInstructorName,
                    is_multi_instructor = isMultiInstructor,
                    instructors = instructors ?: throw c_2.h("instructors", "instructors", reader),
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
                    chapters = chapters ?: throw c_2.h("chapters", "chapters", reader),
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
                        c_2.c
                ).also { this.constructorRef = it }
        // Arguments must follow CourseDTO's parameter order exactly. mask0 comes after the 31
        // fields, and the final argument is always null. Required fields are checked again here
        // because a missing key never reached the in-loop checks.
        return localConstructor.newInstance(
                id ?: throw c_2.h("id", "id", reader),
                title ?: throw c_2.h("title", "title", reader),
                uuid ?: throw c_2.h("uuid", "uuid", reader),
                slug ?: throw c_2.h("slug", "slug", reader),
                overview,
                shortOverview,
                welcomeStatement,
                availableAt,
                categories ?: throw c_2.h("categories", "categories", reader),
                primaryCategory,
                type,
                instructorName,
                multiInstructorName,
                isMultiInstructor,
                instructors ?: throw c_2.h("instructors", "instructors", reader),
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
                chapters ?: throw c_2.h("chapters", "chapters", reader),
                allPdfs,
                seasons,
                seasonNote,
                releaseDescription,
                mask0,
                null
        )
    }

    /**
     * Every field is written in the fixed order below, including those holding null. The outer
     * value itself must not be null.
     */
    override fun toJson(writer: a0_2, value_: CourseDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.l("id")
        stringAdapter.toJson(writer, value_.id)
        writer.l("title")
        stringAdapter.toJson(writer, value_.title)
        writer.l("uuid")
        stringAdapter.toJson(writer, value_.uuid)
        writer.l("slug")
        stringAdapter.toJson(writer, value_.slug)
        writer.l("overview")
        nullableStringAdapter.toJson(writer, value_.overview)
        writer.l("short_overview")
        nullableStringAdapter.toJson(writer, value_.short_overview)
        writer.l("welcome_statement")
        nullableStringAdapter.toJson(writer, value_.welcome_statement)
        writer.l("available_at")
        nullableDateAdapter.toJson(writer, value_.available_at)
        writer.l("categories")
        listOfCategoryDTOAdapter.toJson(writer, value_.categories)
        writer.l("primary_category")
        nullableIdDTOAdapter.toJson(writer, value_.primary_category)
        writer.l("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.l("instructor_name")
        nullableStringAdapter.toJson(writer, value_.instructor_name)
        writer.l("multi_instructor_name")
        nullableStringAdapter.toJson(writer, value_.multi_instructor_name)
        writer.l("is_multi_instructor")
        nullableBooleanAdapter.toJson(writer, value_.is_multi_instructor)
        writer.l("instructors")
        listOfInstructorDTOAdapter.toJson(writer, value_.instructors)
        writer.l("skill")
        nullableStringAdapter.toJson(writer, value_.skill)
        writer.l("image_256x135")
        nullableStringAdapter.toJson(writer, value_.image_256x135)
        writer.l("image_2x3")
        nullableStringAdapter.toJson(writer, value_.image_2x3)
        writer.l("image_16x9")
        nullableStringAdapter.toJson(writer, value_.image_16x9)
        writer.l("nameplate_svg")
        nullableStringAdapter.toJson(writer, value_.nameplate_svg)
        writer.l("brightcove_video_id")
        nullableStringAdapter.toJson(writer, value_.brightcove_video_id)
        writer.l("mature_content")
        nullableBooleanAdapter.toJson(writer, value_.mature_content)
        writer.l("audio_friendly")
        nullableStringAdapter.toJson(writer, value_.audio_friendly)
        writer.l("total_seconds")
        longAdapter.toJson(writer, value_.total_seconds)
        writer.l("num_chapters")
        intAdapter.toJson(writer, value_.num_chapters)
        writer.l("upcoming_chapter")
        nullableChapterDTOAdapter.toJson(writer, value_.upcoming_chapter)
        writer.l("chapters")
        listOfChapterDTOAdapter.toJson(writer, value_.chapters)
        writer.l("all_pdfs")
        nullableListOfCourseDocumentDTOAdapter.toJson(writer, value_.all_pdfs)
        writer.l("seasons")
        nullableListOfSeasonDTOAdapter.toJson(writer, value_.seasons)
        writer.l("season_note")
        nullableStringAdapter.toJson(writer, value_.season_note)
        writer.l("release_description")
        nullableStringAdapter.toJson(writer, value_.release_description)
        writer.f()
    }
}
