/*
 * Request body holding a single flag that switches mature content on or off.
 */
package com.evvaria.data.rest.request.profile

data class UpdateMatureSettingsRequest(
    val mature_content_enabled: Boolean,
)
