/*
 * Flags completion of one hyper element, referenced by hyperElementId, under its own id.
 */
package com.evvaria.clientmodels.sessions

data class UserSessionHyperElementModel(
    val id: String,
    val hyperElementId: String,
    val isCompleted: Boolean
)
