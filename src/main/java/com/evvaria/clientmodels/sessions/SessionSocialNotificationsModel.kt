/*
 * Holds one page of social notifications and exposes it through PageableData, so shared paging
 * code reads the cursor and items generically.
 */
package com.evvaria.clientmodels.sessions

import com.evvaria.clientmodels.sessions.paging.PageableData
import com.evvaria.clientmodels.sessions.social.SessionsSocialNotificationModel

data class SessionSocialNotificationsModel(
    val results: List<SessionsSocialNotificationModel>,
    val cursor: String?,
    val hasUnseenNotifications: Boolean,
    val refreshIntervalInSeconds: Int
) : PageableData<SessionsSocialNotificationModel> {
    /**
     * Forwards a null cursor unchanged.
     */
    override val pagingCursor get() = cursor
    override val pagedDataItems get() = results
}
