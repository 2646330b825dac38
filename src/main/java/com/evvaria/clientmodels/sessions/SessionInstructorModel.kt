/*
 * Holds an instructor id and name; as a data class, equality compares both.
 */
package com.evvaria.clientmodels.sessions

data class SessionInstructorModel(
    val id: String,
    val name: String
)
