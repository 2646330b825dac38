/*
 * Minimal instructor response with an id, a required name and an optional headshot URL.
 */
package com.evvaria.data.rest.response.sessions

data class SessionInstructorDTO(
    val id: Long,
    val name: String,
    val headshot_url: String?,
)
