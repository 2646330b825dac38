/*
 * Calls the sessions API for an activity's interactions and keeps only the community's name,
 * passing errors through unchanged.
 */
package com.evvaria.data.repository.sessions

import com.evvaria.data.rest.ApiResolver
import com.mc.utils.api.DataResult

internal class SessionsOpenApiRepositoryImpl(
    private val apiResolver: ApiResolver,
) : SessionsOpenApiRepository {
    override suspend fun getActivitiesInteractionsCommunity(activityUuid: String): DataResult<String?> {
        return when (val result = apiResolver.sessionsApi.getSessionActivitiesInteractions(activityUuid = activityUuid)) {
            is DataResult.Success -> DataResult.Success(result.data?.community?.name)
            is DataResult.Error -> result
        }
    }
}
