/*
 * Holds a bio id and description; as a plain class, equality is by reference.
 */
package com.evvaria.clientmodels.sessions

class SessionInstructorBioModel(
    val id: String,
    val description: String
)
