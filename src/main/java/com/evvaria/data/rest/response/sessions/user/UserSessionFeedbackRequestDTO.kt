/*
 * Ties a feedback request to a shallow user task, with an optional completion date.
 */
package com.evvaria.data.rest.response.sessions.user

import java.util.Date

data class UserSessionFeedbackRequestDTO(
    val id: Long,
    val completed_at: Date?,
    val user_task: UserSessionTaskShallowDTO
)
