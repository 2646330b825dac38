/*
 * Request body with a single nullable completed flag for a feedback request.
 */
package com.evvaria.data.rest.request.sessions.user

data class UpdateUserSessionFeedbackRequestRequest(
    val completed:Boolean?
)
