/*
 * Holds a course's fields, each with a default, so the class can be built with no arguments.
 */
package com.evvaria.clientmodels.falcon

import com.evvaria.clientmodels.courses.InstructorModel

/**
 * hasMatureContent defaults to true, so a course built without it reports mature content; the
 * single-instructor fields are nullable and set apart from isMultiInstructor and instructors.
 */
data class FalconCourseModel(
    val id: String = "",
    val title: String = "",
    val slug: String = "",
    val hasMatureContent: Boolean = true,
    val instructorBio: String? = null,
    val instructorTagline: String? = null,
    val instructorPortraitImageUrl: String? = null,
    val instructorName: String? = null,
    val multiInstructorName: String? = null,
    val isMultiInstructor: Boolean = false,
    val instructors: List<InstructorModel> = emptyList(),
    val skill: String? = null,
    val chapterCount: Int = 0,
    val nameplateUrl: String? = null
)
