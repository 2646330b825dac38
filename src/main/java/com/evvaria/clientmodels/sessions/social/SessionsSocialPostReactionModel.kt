/*
 * Holds one comment or like on a post, with its author and like state.
 */
package com.evvaria.clientmodels.sessions.social

import java.util.Date

data class SessionsSocialPostReactionModel(
    val id: String,
    val likesCount: Int,
    val createdAt: Date,
    val text: String,
    val user: SessionsUserModel,
    val currentUserLikeId: String?
)
