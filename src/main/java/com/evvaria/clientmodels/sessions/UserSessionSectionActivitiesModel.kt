/*
 * Pairs a session activity id with a due date and a nullable completion date.
 */
package com.evvaria.clientmodels.sessions

import java.util.Date

data class UserSessionSectionActivitiesModel(
    val sessionActivityId: String,
    val dueDate: Date,
    val completedDate: Date?
)
