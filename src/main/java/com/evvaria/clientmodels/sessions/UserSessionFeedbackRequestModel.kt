/*
 * Tracks whether one feedback request, tied to a post by postId, is completed.
 */
package com.evvaria.clientmodels.sessions

data class UserSessionFeedbackRequestModel(
    val id: String,
    val postId: String,
    val isCompleted: Boolean
)
