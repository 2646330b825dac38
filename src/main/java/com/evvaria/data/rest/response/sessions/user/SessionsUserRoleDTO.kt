/*
 * Maps the snake_case role strings of the sessions API onto Kotlin enum constants through Moshi's
 * Json name annotations.
 */
package com.evvaria.data.rest.response.sessions.user

import com.squareup.moshi.Json

enum class SessionsUserRoleDTO {
    @Json(name = "student")
    Student,
    @Json(name = "seed_student")
    SeedStudent,
    @Json(name = "instructor")
    Instructor,
    @Json(name = "teaching_assistant")
    TeachingAssistant,
    @Json(name = "moderator")
    Moderator
}
