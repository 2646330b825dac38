/*
 * Describes one section within a user session: unlock date, nullable completion date, progress,
 * optional number, enabled flag and its activities.
 */
package com.evvaria.clientmodels.sessions

import java.util.Date

data class UserSessionSectionModel(
    val id: String,
    val sessionSectionId: String,
    val unlockedDate: Date,
    val completedDate: Date?,
    val progress: Float,
    val number: Int?,
    val isEnabled: Boolean,
    val userSectionActivities: List<UserSessionSectionActivitiesModel>
)
