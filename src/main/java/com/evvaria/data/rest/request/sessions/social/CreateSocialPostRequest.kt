/*
 * Request body for a new post in the group chosen by post_group_type and post_group_id.
 */
package com.evvaria.data.rest.request.sessions.social

import com.evvaria.data.rest.response.sessions.social.SessionsSocialPostDTO

/**
 * Both text and media_sequence may be null.
 */
data class CreateSocialPostRequest(
    val post_group_type: SessionsSocialPostDTO.GroupType,
    val post_group_id: Long,
    val text: String?,
    val media_sequence: List<SessionsMediaSequenceRequest>?
)
