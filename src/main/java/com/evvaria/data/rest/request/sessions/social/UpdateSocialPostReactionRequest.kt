/*
 * Request body whose only field is the reaction text, which may be null.
 */
package com.evvaria.data.rest.request.sessions.social

data class UpdateSocialPostReactionRequest(
    val text: String?,
)
