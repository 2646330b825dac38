/*
 * Pairs a course with a UserCourse, which may be null.
 */
package com.mc.core.model.client

import com.mc.graphql.model.client.course.Course

data class CourseAndChapters(
    val course: Course,
    val enrolledUserCourse: UserCourse?
)
