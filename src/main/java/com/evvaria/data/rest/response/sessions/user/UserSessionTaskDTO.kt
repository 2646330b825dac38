/*
 * Holds one user task in full, with its submission, media and feedback requests.
 */
package com.evvaria.data.rest.response.sessions.user

import java.util.Date

/**
 * Unlike UserSessionTaskShallowDTO, this adds media_sequence and feedback_requests, and due_at is
 * nullable.
 */
data class UserSessionTaskDTO(
    val id: Long,
    val camp_task_id: Long,
    val due_at: Date?,
    val completed_at: Date?,
    val submission_text: String?,
    val media_sequence: List<UserSessionMediaDTO>?,
    val social_post_id: String?,
    val private_social_post_id: String?,
    val feedback_requests: List<UserSessionFeedbackRequestDTO>?
) {
}
