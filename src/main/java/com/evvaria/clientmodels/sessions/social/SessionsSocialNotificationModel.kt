/*
 * Describes one social notification: its user, reactions, read state, count and the post and
 * parent it concerns, classified by three nested enums.
 */
package com.evvaria.clientmodels.sessions.social

import java.util.Date

data class SessionsSocialNotificationModel(
    val id: String,
    val count: Int,
    val updatedAt: Date,
    val sectionId: String,
    val isRead: Boolean,
    val parentUser: SessionsUserModel,
    val reactions: List<SessionsSocialPostReactionModel>,
    val firstReaction: SessionsSocialPostReactionModel?,
    val kind: Kind,
    val notificationType: NotificationType,
    val postId: String,
    val parentId: String,
    val parentType: SessionsSocialParentType
) {
    /**
     * Whether the notification is for a comment, a like or a report.
     */
    enum class Kind {
        Comment, Like, Report
    }

    enum class NotificationType {
        Owner, FollowingThread
    }

    /**
     * Type of parentType, marking the parent as a post or a reaction.
     */
    enum class SessionsSocialParentType {
        Post, Reaction
    }
}
