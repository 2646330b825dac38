/*
 * Holds one user session: its sections, profile questions, the id of the current section,
 * onboarding status and start date.
 */
package com.evvaria.clientmodels.sessions

import java.util.Date

data class UserSessionModel(
    val id: String,
    val userSections: MutableList<UserSessionSectionModel>,
    val currentSectionId: String,
    val profileQuestions: MutableList<SessionProfileQuestionModel>,
    val isOnboardingComplete: Boolean,
    val startDate: Date
)
