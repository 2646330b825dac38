/*
 * Pairs a record id with its hyper_element_id and an optional completion date.
 */
package com.evvaria.data.rest.response.sessions.user

import java.util.Date

data class UserSessionHyperElementDTO(
    val id: Long,
    val hyper_element_id: Long,
    val completed_at: Date?
)
