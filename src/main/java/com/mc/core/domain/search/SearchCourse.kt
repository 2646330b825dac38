/*
 * Holds one course in search form; title and subtitle are worked out from isMultiInstructor.
 */
package com.mc.core.domain.search

import com.evvaria.clientmodels.courses.CourseType

data class SearchCourse(
    val id: String,
    val slug: String,
    val type: CourseType,
    val skill: String?,
    val categories: List<SearchCourseCategory>,
    val instructors: List<SearchInstructor>,
    val multiInstructorName: String? = null,
    val isMultiInstructor: Boolean = false,
    val nameplateUrl: String? = null,
    val instructorPortraitImageUrl: String? = null,
) {
    val subtitle get() = if (isMultiInstructor) multiInstructorName ?: "" else skill ?: ""
    /**
     * Multi-instructor courses take skill as title, falling back to the first instructor; others
     * use the first instructor, or "" if none.
     */
    val title get() = when {
        isMultiInstructor -> skill ?: instructors.getOrNull(0)?.name ?: ""
        else -> instructors.getOrNull(0)?.name ?: ""
    }
}
