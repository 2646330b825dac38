/*
 * Carries an assignment's message, assigner, date and the pages it is shown on, each optional and
 * null by default.
 */
package com.evvaria.clientmodels.enterprise

import java.util.Date

data class AssignmentModel(
    val message: String? = null,
    val assignedBy: String? = null,
    val assignedOn: Date? = null,
    val displayPages: List<DisplayPages>? = null
) {
    enum class DisplayPages(val value: String) {
        CWP("CWP"),
        CDP("CDP"),
        SDP("SDP"),
        SAP("SAP")
    }
}
