/*
 * Request body that turns one module, chosen by id, on or off.
 */
package com.evvaria.data.rest.request.sessions.user

data class UpdateUserSessionModuleRequest(
    val id: Long,
    val enabled:Boolean
)
