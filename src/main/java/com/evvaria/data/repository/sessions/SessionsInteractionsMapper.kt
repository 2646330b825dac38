/*
 * Converts a sessions interactions response into the client model, mapping the optional assignment
 * and leaving it null when it is absent.
 */
package com.evvaria.data.repository.sessions

import com.evvaria.clientmodels.enterprise.AssignmentModel
import com.evvaria.clientmodels.sessions.interactions.SessionInteractionsModel
import com.mc.data.openapi.sessions.sessionsInteractions.AssignmentDTO
import com.mc.data.openapi.sessions.sessionsInteractions.SessionsInteractionsDTO
import com.mc.utils.time.toDateOrNull

internal object SessionsInteractionsMapper {

    private fun convertAssignmentToModel(assignmentDTO: AssignmentDTO): AssignmentModel {
        return AssignmentModel(
            message = assignmentDTO.message,
            assignedBy = assignmentDTO.assignedBy,
            assignedOn = assignmentDTO.assignedOn?.toDateOrNull("yyyy-MM-dd"),
            displayPages = assignmentDTO.displayPages?.map { AssignmentModel.DisplayPages.valueOf(it.value) }
        )
    }

    fun convertSessionsInteractionsToModel(interactionsDTO: SessionsInteractionsDTO): SessionInteractionsModel {
        return SessionInteractionsModel(
            interactionsDTO.assignment?.let { assignment -> convertAssignmentToModel(assignment) }
        )
    }
}
