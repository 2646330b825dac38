/*
 * Request body for editing a post; its media list uses UserSessionMediaDTO rather than
 * SessionsMediaSequenceRequest.
 */
package com.evvaria.data.rest.request.sessions.social

import com.evvaria.data.rest.response.sessions.user.UserSessionMediaDTO

data class UpdateSocialPostRequest(
    val text: String?,
    val media_sequence: List<UserSessionMediaDTO>?
)
