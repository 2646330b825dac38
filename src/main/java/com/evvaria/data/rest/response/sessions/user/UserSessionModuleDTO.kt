/*
 * Holds a user's progress through one camp module, with its tasks in shallow form.
 */
package com.evvaria.data.rest.response.sessions.user

import java.util.Date

/**
 * unlocked_at is the only non-null date here; started_at and completed_at may be absent.
 */
data class UserSessionModuleDTO(
    val id: Long,
    val camp_module_id: Long,
    val started_at: Date?,
    val unlocked_at: Date,
    val completed_at: Date?,
    val progress: Float?,
    val enabled: Boolean?,
    val position: Int?,
    val user_tasks: List<UserSessionTaskShallowDTO>?
) {
}
