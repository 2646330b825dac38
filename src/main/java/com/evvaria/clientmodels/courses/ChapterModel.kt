/*
 * Immutable description of one chapter of a course, holding its type, ordering number, owning
 * course, instructors, timing and optional media details, with nested subchapters defaulting to an
 * empty list.
 */
package com.evvaria.clientmodels.courses

import java.util.Date

data class ChapterModel(
    val id: String,
    val title: String,
    val uuid: String,
    val chapterType: ChapterType,
    val abstract: String?,
    val number: Int,
    val courseId: String,
    val seasonId: String? = null,
    val instructors: List<InstructorModel>,
    val slug: String? = null,
    val isOfflineEnabled: Boolean = false,
    val videoThumbnailUrl: String? = null,
    val videoThumbnailUrlAltText: String? = null,
    val durationInSeconds: Long,
    val durationString: String,
    val launchDate: Date? = null,
    val brightcoveVideoId: String? = null,
    val subchapters: List<SubchapterModel> = emptyList(),
) {
    /**
     * Joins instructor names with a comma and a space, so two instructors give "A, B"; it is empty
     * when there are no instructors.
     */
    val instructorNamesText: String get() = instructors.joinToString(separator = ", ") { it.name }
}
