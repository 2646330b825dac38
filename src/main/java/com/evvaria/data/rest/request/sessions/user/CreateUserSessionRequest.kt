/*
 * Request body holding only a camp id, for creating a user session.
 */
package com.evvaria.data.rest.request.sessions.user

data class CreateUserSessionRequest(
    val camp_id:Long
)
