/*
 * Holds one user task without media or feedback, as nested in a module.
 */
package com.evvaria.data.rest.response.sessions.user

import java.util.Date

/**
 * Here due_at is non-null, while UserSessionTaskDTO allows it to be null.
 */
data class UserSessionTaskShallowDTO(
    val id: Long,
    val camp_task_id: Long,
    val due_at: Date,
    val completed_at: Date?,
    val submission_text: String?,
    val social_post_id: String?,
    val private_social_post_id: String?
) {
}
