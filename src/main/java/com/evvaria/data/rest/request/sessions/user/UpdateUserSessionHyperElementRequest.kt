/*
 * Request body naming a hyper element by id, with a nullable completed flag.
 */
package com.evvaria.data.rest.request.sessions.user

data class UpdateUserSessionHyperElementRequest(
    val hyper_element_id:Long,
    val completed:Boolean?,
)
