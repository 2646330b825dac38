package com.mc.core.model.client

/**
 * course is required, while enrolledUserCourse may be null.
 */
data class CourseAndChapters(
    val course: Course,
    val enrolledUserCourse: UserCourse?
)
