/*
 * Pairs a course with the user's course record; both must have loaded.
 */
package com.mc.core.domain.courses

import com.evvaria.clientmodels.courses.CourseModel
import com.evvaria.clientmodels.courses.UserCourseModel

data class CourseAndUserCourse(
    val course: CourseModel,
    val userCourse: UserCourseModel,
)
