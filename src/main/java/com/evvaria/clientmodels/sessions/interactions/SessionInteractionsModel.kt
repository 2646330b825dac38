/*
 * Carries a session's optional assignment, which stays null unless one is given.
 */
package com.evvaria.clientmodels.sessions.interactions

import com.evvaria.clientmodels.enterprise.AssignmentModel

data class SessionInteractionsModel(
    val assignment: AssignmentModel? = null
)
