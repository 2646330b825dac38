/*
 * Declares the watch-list data operations, each suspending and wrapped in DataResult. The Class<T>
 * parameter selects which WatchListItemModel subtype a call reads, checks, adds or removes, and
 * several results allow null inside a success.
 */
package com.evvaria.data.repository.watchlist

import com.evvaria.clientmodels.watchlist.WatchListItemModel
import com.mc.utils.api.DataResult

interface WatchListRepository {
    suspend fun getAllWatchListItems(): DataResult<Set<WatchListItemModel>?>
    suspend fun <T : WatchListItemModel> getWatchListItemsByType(klass: Class<T>): DataResult<Set<T>?>
    suspend fun <T : WatchListItemModel> isItemInWatchlist(listableId: String, klass: Class<T>): DataResult<Boolean?>
    suspend fun <T : WatchListItemModel> addToWatchList(id: String, klass: Class<T>): DataResult<T?>
    suspend fun <T : WatchListItemModel> removeFromWatchList(id: String, klass: Class<T>): DataResult<Unit>
}
