/*
 * Describes one session video; cinematicUrl defaults to null when omitted.
 */
package com.evvaria.clientmodels.sessions.video

data class SessionsVideoModel(
    val id: String,
    val brightcoveId: String,
    val thumbnailUrl: String?,
    val cinematicUrl: String? = null
)
