/*
 * Request body holding only a camp task id, for creating a user session task.
 */
package com.evvaria.data.rest.request.sessions.user

data class CreateUserSessionTaskRequest(
    val camp_task_id:Long
)
