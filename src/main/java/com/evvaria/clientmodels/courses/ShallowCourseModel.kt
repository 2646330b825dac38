/*
 * Holds a course's summary data and derives display strings from it; title and subtitle each
 * choose a field by isMultiInstructor and fall back to an empty string.
 */
package com.evvaria.clientmodels.courses

import com.evvaria.clientmodels.media.AudioFriendliness
import java.util.Date

data class ShallowCourseModel (
    val id: CourseId,
    val slug: String,
    val uuid: String,
    val type: CourseType,
    val launchDate: Date?,
    val skill: String?,
    val headline: String?,
    val chapterIds: Set<ChapterId>,
    val chaptersCount: Int,
    val categories: List<CategoryModel>,
    val shortOverview: String? = null,
    val instructors: List<InstructorModel>,
    val multiInstructorName: String? = null,
    val isMultiInstructor: Boolean = false,
    val largeTvImageUrl: String? = null,
    val instructorPortraitImageUrl: String? = null,
    val instructorLandscapeImageUrl: String? = null,
    var nameplateUrl: String? = null,
    val hasMatureContent: Boolean = true,
    val audioFriendliness: AudioFriendliness,
    val trailerVideoId: String? = null
) {

    /**
     * Multi-instructor courses use multiInstructorName, others headline; a null choice gives an
     * empty string, never the other field.
     */
    val subtitle: String
        get() = (if(isMultiInstructor) multiInstructorName else headline) ?: ""

    /**
     * Uses skill when multi-instructor, else the first instructor's name; an empty instructors
     * list gives an empty string.
     */
    val title: String
        get() = (if(isMultiInstructor) skill else instructors.getOrNull(0)?.name) ?: ""

    /**
     * Matches by id; returns false when categories is empty.
     */
    fun isInCategory(categoryId: CategoryId): Boolean {
        return categories.any { it.id == categoryId }
    }
}
