package com.evvaria.data.rest.response.sessions.user

import pf.p_2

/**
 * Role fields typed with this enum are nullable, so callers must handle a missing role.
 */
enum class SessionsUserRoleDTO {
    @p_2(name = "student")
    Student,
    @p_2(name = "seed_student")
    SeedStudent,
    @p_2(name = "instructor")
    Instructor,
    @p_2(name = "teaching_assistant")
    TeachingAssistant,
    @p_2(name = "moderator")
    Moderator
}
