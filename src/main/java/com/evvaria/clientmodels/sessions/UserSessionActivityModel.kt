/*
 * Holds a user's state for one activity, linked by activityId: completion, optional text and media
 * submission, privacy flag and feedback requests.
 */
package com.evvaria.clientmodels.sessions

import com.evvaria.clientmodels.sessions.social.SessionsUserMediaModel

data class UserSessionActivityModel(
    val id: String,
    val activityId: String,
    val isCompleted: Boolean,
    val submissionText: String?,
    val submissionMedia: List<SessionsUserMediaModel>?,
    val postId: String?,
    val isPrivate: Boolean,
    val feedbackRequests: List<UserSessionFeedbackRequestModel>
)
