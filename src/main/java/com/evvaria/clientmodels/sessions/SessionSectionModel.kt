/*
 * Immutable value for one numbered section of a session, holding its activities list; imageUrl and
 * completionVideo may be null when absent.
 */
package com.evvaria.clientmodels.sessions

import com.evvaria.clientmodels.sessions.video.SessionsVideoModel

data class SessionSectionModel(
    val id: String,
    val slug: String,
    val title: String,
    val activities: List<SessionActivityModel>,
    val number: Int,
    val description: String,
    val shortDescription: String,
    val dueFromSessionStartDays: Int,
    val imageUrl: String?,
    val completionVideo: SessionsVideoModel?
)
