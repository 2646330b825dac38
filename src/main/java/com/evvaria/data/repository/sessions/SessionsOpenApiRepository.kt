/*
 * Declares a suspend lookup that returns an activity's interactions community as a nullable string
 * result.
 */
package com.evvaria.data.repository.sessions

import com.mc.utils.api.DataResult

internal interface SessionsOpenApiRepository {
    suspend fun getActivitiesInteractionsCommunity(activityUuid: String): DataResult<String?>
}
