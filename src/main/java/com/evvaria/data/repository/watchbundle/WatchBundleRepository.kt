/*
 * Declares the suspend lookups for a watch bundle, its extras and its interactions. Each is keyed
 * by the bundle's UUID string and returns its model wrapped in DataResult.
 */
package com.evvaria.data.repository.watchbundle

import com.evvaria.clientmodels.watchbundle.WatchBundleModel
import com.evvaria.clientmodels.watchbundle.extras.WatchBundleExtrasModel
import com.evvaria.clientmodels.watchbundle.interactions.WatchBundleInteractionsModel
import com.mc.utils.api.DataResult

interface WatchBundleRepository {
    /**
     * Implementations can use WatchBundleMapper.convertWatchBundleToModel to build the returned
     * model.
     */
    suspend fun getWatchBundleFromUUID(watchBundleUUID: String): DataResult<WatchBundleModel>
    suspend fun getWatchBundleExtrasFromUUID(watchBundleUUID: String): DataResult<WatchBundleExtrasModel>
    suspend fun getWatchBundleInteractionsFromUUID(watchBundleUUID: String): DataResult<WatchBundleInteractionsModel>
}
