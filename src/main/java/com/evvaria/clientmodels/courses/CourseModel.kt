/*
 * Holds one course's catalogue and playback data and derives display strings from it, switching
 * wording on isMultiInstructor. The derived properties are getters over constructor values, so
 * each read recomputes and nothing is cached.
 */
package com.evvaria.clientmodels.courses

import com.evvaria.clientmodels.media.AudioFriendliness
import java.util.Date

data class CourseModel(
    val id: String,
    val title: String,
    val watchBundleUUID: String,
    val slug: String,
    val overview: String? = null,
    val shortOverview: String? = null,
    val welcomeStatement: String? = null,
    val launchDate: Date? = null,
    val categories: List<CategoryModel>,
    val primaryCategoryId: String?,
    val type: CourseType,
    val instructorName: String? = null,
    val multiInstructorName: String? = null,
    val isMultiInstructor: Boolean = false,
    val instructors: List<InstructorModel>,
    val skill: String? = null,
    val largeTvImageUrl: String? = null,
    val instructorPortraitImageUrl: String? = null,
    val instructorLandscapeImageUrl: String? = null,
    var nameplateUrl: String? = null,
    val trailerVideoId: String? = null,
    val hasMatureContent: Boolean = true,
    val audioFriendliness: AudioFriendliness,
    val durationSecs: Long,
    val numOfChapters: Int,
    val upcomingChapter: ChapterModel?,
    val chapters: List<ChapterModel>,
    val documents: List<CourseDocumentModel>? = null,
    val seasons: List<SeasonModel>? = null,
    val seasonNote: String? = null,
    val releaseDescription: String? = null
) {
    val instructorNameText: String
        get() {
            val instructorNames = if (isMultiInstructor) {
                instructors.map { it.name }
            } else null
            // A multi-instructor course with an empty instructors list falls back to
            // instructorName, then to "". Names ["A", "B"] give "A, B".
            return if (instructorNames.isNullOrEmpty()) instructorName ?: "" else instructorNames.joinToString(", ")
        }

    val subtitleText: String
        get() = if (isMultiInstructor) multiInstructorName ?: "" else title

    val titleText: String
        get() = if (isMultiInstructor) skill ?: title else instructorName ?: ""

    val headerForPlayer: String
        get() = titleText

    val isMultiSeason: Boolean
        get() = !seasons.isNullOrEmpty()
}
