/*
 * Holds one social post with its media, reactions and author, and resolves which section of a
 * session the post belongs to by matching its group id against section or activity ids.
 */
package com.evvaria.clientmodels.sessions.social

import com.evvaria.clientmodels.sessions.SessionModel
import com.evvaria.clientmodels.sessions.SessionSectionModel
import java.util.Date

data class SessionsSocialPostModel(
    val id: String,
    val userSlug: String,
    val text: String?,
    val commentCount: Int,
    val media: List<SessionsUserMediaModel>,
    val createdAt: Date,
    val comments: List<SessionsSocialPostReactionModel>,
    val likes: List<SessionsSocialPostReactionModel>,
    val sessionsUserModel: SessionsUserModel,
    val postGroup: PostGroup,
    val currentUserLikeId: String?
) {

    /**
     * Tags the post's group id with its kind, so getSection compares it against section ids or
     * activity ids.
     */
    sealed class PostGroup {
        abstract val id: String

        data class SectionPostGroup(override val id: String) : PostGroup()
        data class ActivityPostGroup(override val id: String) : PostGroup()
    }

    // Finds the section the post belongs to, either by the section id or by one of its activities' ids.
    fun getSection(session: SessionModel): SessionSectionModel? {
        return when (postGroup) {
            is PostGroup.SectionPostGroup -> {
                return session.sections?.find { it.id == postGroup.id }
            }
            is PostGroup.ActivityPostGroup -> {
                // Yields the first matching section, or null when the session has no sections or
                // none match.
                return session.sections?.find { it.activities.any { it.id == postGroup.id } }
            }
        }
    }
}
