/*
 * Holds one course as parsed from JSON and converts it into the client CourseModel. Nested
 * category, instructor, chapter, document and season DTOs convert themselves, and defaults are
 * filled in for missing values.
 */
package com.evvaria.data.rest.response.courses

import com.evvaria.clientmodels.courses.CourseDocumentModel
import com.evvaria.clientmodels.courses.CourseModel
import com.evvaria.clientmodels.courses.CourseType
import com.evvaria.clientmodels.media.AudioFriendliness
import com.evvaria.data.rest.response.IdDTO

import com.squareup.moshi.JsonClass

import java.util.Date

/**
 * Moshi generates the adapter for this class, and the snake_case property names are the JSON keys.
 * When total_seconds or num_chapters is absent, the Kotlin default of 0 is used.
 */
@JsonClass(generateAdapter = true)
data class CourseDTO(
    val id: String,
    val title: String,
    val uuid: String,
    val slug: String,
    val overview: String?,
    val short_overview: String?,
    val welcome_statement: String?,
    val available_at: Date?,
    val categories: List<CategoryDTO>,
    val primary_category: IdDTO?,
    val type: String?,
    val instructor_name: String?,
    val multi_instructor_name: String?,
    val is_multi_instructor: Boolean?,
    val instructors: List<InstructorDTO>,
    val skill: String?,
    val image_256x135: String?,
    val image_2x3: String?,
    val image_16x9: String?,
    var nameplate_svg: String?,
    val brightcove_video_id: String?,
    val mature_content: Boolean?,
    val audio_friendly: String?,
    val total_seconds: Long = 0,
    val num_chapters: Int = 0,
    val upcoming_chapter: ChapterDTO?,
    val chapters: List<ChapterDTO>,
    val all_pdfs: List<CourseDocumentDTO>?,
    val seasons: List<SeasonDTO>?,
    val season_note: String?,
    var release_description: String?,
) {
    /**
     * Null flags get fixed defaults: isMultiInstructor becomes false and hasMatureContent becomes
     * true. primaryCategoryId falls back to the first category's id, or null if there are no
     * categories. The upcoming chapter uses chapters.size as its number when it has none, so with
     * 5 chapters it becomes number 5. Each chapter receives its list index. A null all_pdfs or
     * seasons stays null rather than becoming empty.
     */
    fun toModel(): CourseModel = CourseModel(
        id = id,
        title = title,
        watchBundleUUID = uuid,
        slug = slug,
        overview = overview,
        shortOverview = short_overview,
        welcomeStatement = welcome_statement,
        launchDate = available_at,
        categories = categories.map { it.toModel() },
        primaryCategoryId = primary_category?.id
            ?: categories.getOrNull(0)?.id,
        type = CourseType.fromString(type),
        instructorName = instructor_name,
        multiInstructorName = multi_instructor_name,
        isMultiInstructor = is_multi_instructor
            ?: false,
        instructors = instructors.map { it.toModel() },
        skill = skill,
        largeTvImageUrl = image_256x135,
        instructorPortraitImageUrl = image_2x3,
        instructorLandscapeImageUrl = image_16x9,
        nameplateUrl = nameplate_svg,
        trailerVideoId = brightcove_video_id,
        hasMatureContent = mature_content
            ?: true,
        audioFriendliness = AudioFriendliness.fromString(audio_friendly),
        durationSecs = total_seconds,
        numOfChapters = num_chapters,
        upcomingChapter = upcoming_chapter?.toModel(
            number = upcoming_chapter?.number
                ?: chapters.size
        ),
        chapters = chapters.mapIndexed { index, chapterDTO -> chapterDTO.toModel(index) },
        // Documents that fail to convert are skipped
        documents = all_pdfs?.let { docs ->
            ArrayList<CourseDocumentModel>().apply {
                // The index is the position in all_pdfs, so a skipped document still uses up its
                // index: if index 1 fails, the next kept document gets 2.
                docs.mapIndexed { index, doc ->
                    doc.toModel(id, index)?.let { add(it) }
                }
            }
        },
        seasons = seasons?.map(SeasonDTO::toModel),
        seasonNote = season_note,
        releaseDescription = release_description,
    )
}
