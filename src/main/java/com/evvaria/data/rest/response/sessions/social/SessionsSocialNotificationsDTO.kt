/*
 * Holds one page of social notifications, a nullable paging cursor and refresh settings.
 */
package com.evvaria.data.rest.response.sessions.social

data class SessionsSocialNotificationsDTO(
    val results: List<SessionsSocialNotificationDTO>,
    val cursor: String?,
    val unseen_notifications: Boolean,
    val refresh_secs: Int
)
