/*
 * Turns watch-bundle endpoint responses into client models, one method per resource. Each method
 * fetches by UUID through the resolver's watchBundleApi and maps a present payload with the
 * matching mapper. A missing payload and a failed call both become a DataResult.Error carrying a
 * fresh ApiException.
 */
package com.evvaria.data.repository.watchbundle

import com.evvaria.clientmodels.watchbundle.WatchBundleModel
import com.evvaria.clientmodels.watchbundle.extras.WatchBundleExtrasModel
import com.evvaria.clientmodels.watchbundle.interactions.WatchBundleInteractionsModel
import com.evvaria.contracts.error.ErrorTracker
import com.evvaria.data.rest.ApiResolver
import com.mc.utils.api.DataResult
import com.mc.utils.api.error.ApiException

/**
 * Holds no state of its own. Each call reads apiResolver.watchBundleApi anew, and errorTracker
 * only sees failures reported by the API, not null payloads.
 */
class WatchBundleRepositoryImpl(
    private val apiResolver: ApiResolver,
    private val errorTracker: ErrorTracker
) : WatchBundleRepository {

    override suspend fun getWatchBundleExtrasFromUUID(watchBundleUUID: String): DataResult<WatchBundleExtrasModel> {
        return when (val response = apiResolver.watchBundleApi.getWatchBundleExtras(watchBundleUUID = watchBundleUUID)) {
            is DataResult.Success -> {
                // The elvis branch runs only when data is null, because a wrapped
                // DataResult.Success is never null. An exception thrown by the mapper is not
                // caught here and propagates to the caller.
                response.data?.let {
                    DataResult.Success(WatchBundleExtrasMapper.convertWatchBundleExtrasToModel(it))
                } ?: run {
                    DataResult.Error(ApiException("Watch Bundle Extras is null"))
                }
            }
            is DataResult.Error -> {
                // The original exception is logged before being replaced, because the returned
                // ApiException carries only a generic message and the caller never receives the
                // cause.
                errorTracker.log(response.exception)
                DataResult.Error(ApiException("Unable to retrieve watch bundle extras from UUID"))
            }
        }
    }

    override suspend fun getWatchBundleFromUUID(watchBundleUUID: String): DataResult<WatchBundleModel> {
        return when (val response = apiResolver.watchBundleApi.getWatchBundle(watchBundleUUID = watchBundleUUID)) {
            is DataResult.Success -> {
                response.data?.let {
                    DataResult.Success(WatchBundleMapper.convertWatchBundleToModel(it))
                } ?: run {
                    DataResult.Error(ApiException("Watch Bundle is null"))
                }
            }
            is DataResult.Error -> {
                errorTracker.log(response.exception)
                DataResult.Error(ApiException("Unable to retrieve watch bundle from UUID"))
            }
        }
    }

    override suspend fun getWatchBundleInteractionsFromUUID(watchBundleUUID: String): DataResult<WatchBundleInteractionsModel> {
        return when (val response = apiResolver.watchBundleApi.getWatchBundleInteractions(watchBundleUUID = watchBundleUUID)) {
            is DataResult.Success -> {
                // Interactions follow the same success, null and error handling as the two lookups
                // above, differing only in the endpoint, mapper and messages.
                response.data?.let {
                    DataResult.Success(WatchBundleInteractionsMapper.convertWatchBundleInteractionsToModel(it))
                } ?: run {
                    DataResult.Error(ApiException("Watch Bundle interactions is null"))
                }
            }
            is DataResult.Error -> {
                errorTracker.log(response.exception)
                DataResult.Error(ApiException("Unable to retrieve watch bundle interactions from UUID"))
            }
        }
    }
}
