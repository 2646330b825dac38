/*
 * Holds a shallow course summary decoded from a REST JSON response and turns it into the
 * client-side ShallowCourseModel. Moshi fills the constructor from JSON keys that match the
 * snake_case property names, then toModel renames fields, flattens nested DTOs and fills defaults
 * for missing flags.
 */
package com.evvaria.data.rest.response.courses

import com.evvaria.clientmodels.courses.CourseType
import com.evvaria.clientmodels.courses.ShallowCourseModel
import com.evvaria.clientmodels.media.AudioFriendliness
import com.evvaria.data.rest.response.IdDTO
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * Moshi's generated adapter uses the Kotlin default, so an absent num_chapters decodes as 0.
 * Missing non-null properties such as categories, chapters or instructors make decoding fail.
 */
@JsonClass(generateAdapter = true)
data class ShallowCourseDTO(
    val id: String,
    val slug: String,
    val uuid: String,
    val type: String?,
    val available_at: Date?,
    val skill: String?,
    val headline: String?,
    val categories: List<CategoryDTO>,
    val chapters: Set<IdDTO>,
    val num_chapters: Int = 0,
    val short_overview: String?,
    val instructors: List<InstructorDTO>,
    val multi_instructor_name: String?,
    val is_multi_instructor: Boolean?,
    val image_256x135: String?,
    val image_2x3: String?,
    val image_16x9: String?,
    var nameplate_svg: String?,
    val mature_content: Boolean?,
    val audio_friendly: String?,
    val brightcove_video_id: String?,
) {

    /**
     * Chapter ids are collected into a set, so ids a, a, b give {a, b}. chaptersCount comes from
     * num_chapters, not from the size of that set, so the two can differ. A null
     * is_multi_instructor becomes false.
     */
    fun toModel() = ShallowCourseModel(
        id = id,
        slug = slug,
        uuid = uuid,
        type = CourseType.fromString(type),
        launchDate = available_at,
        skill = skill,
        headline = headline,
        chapterIds = chapters.map { it.id }.toSet(),
        chaptersCount = num_chapters,
        categories = categories.map { it.toModel() },
        shortOverview = short_overview,
        instructors = instructors.map { it.toModel() },
        multiInstructorName = multi_instructor_name,
        isMultiInstructor = is_multi_instructor ?: false,
        largeTvImageUrl = image_256x135,
        instructorPortraitImageUrl = image_2x3,
        instructorLandscapeImageUrl = image_16x9,
        nameplateUrl = nameplate_svg,
        // A missing flag is treated as mature content
        hasMatureContent = mature_content ?: true,
        audioFriendliness = AudioFriendliness.fromString(audio_friendly),
        trailerVideoId = brightcove_video_id
    )
}
