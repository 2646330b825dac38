/*
 * Request body holding a course id; deep defaults to true when omitted.
 */
package com.evvaria.data.rest.request.usercourse

data class UserCourseRequestDTO(
    val course_id: String,
    val deep: Boolean = true
)
