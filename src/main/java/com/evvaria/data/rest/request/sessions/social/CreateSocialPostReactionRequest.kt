/*
 * Request body that adds a reaction of one kind to the item identified by parent_id and
 * parent_type.
 */
package com.evvaria.data.rest.request.sessions.social

import com.evvaria.data.rest.response.sessions.social.SessionsSocialParentTypeDTO
import com.evvaria.data.rest.response.sessions.social.SessionsSocialPostReactionDTO

/**
 * Because text is nullable, a reaction can be sent with only its kind and no text.
 */
data class CreateSocialPostReactionRequest(
    val parent_id: String,
    val parent_type: SessionsSocialParentTypeDTO,
    val kind: SessionsSocialPostReactionDTO.KindDTO,
    val text: String?,
)
