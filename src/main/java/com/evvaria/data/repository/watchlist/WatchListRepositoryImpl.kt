/*
 * Keeps the user's watchlist of course and session items as one set under a single key in a timed
 * LRU cache, and loads it from the watchlist API when that entry is missing or empty. Adds and
 * removes call the API first and then patch the cached set. The type and id lookups are built on
 * getAllWatchListItems, so they share the same cache. Two coroutines started at construction clear
 * the cache on authentication changes and on profile UUID emissions, so cached items do not carry
 * over between sessions or profiles.
 */
package com.evvaria.data.repository.watchlist

import com.evvaria.clientmodels.watchlist.WatchListItemModel
import com.evvaria.contracts.auth.AuthMessenger
import com.evvaria.contracts.auth.AuthStatus
import com.evvaria.contracts.coroutines.DispatcherProvider
import com.evvaria.contracts.user.ProfileMessenger
import com.evvaria.data.rest.ApiResolver
import com.evvaria.data.rest.request.watchlist.WatchListRequestDTO
import com.evvaria.data.rest.response.watchlist.WatchListItemDTO
import com.mc.utils.api.DataResult
import com.mc.utils.api.error.ApiException
import com.mc.utils.persistence.TimedLruCache

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class WatchListRepositoryImpl(
    private val dispatcherProvider: DispatcherProvider,
    private val authMessenger: AuthMessenger,
    private val profileMessenger: ProfileMessenger,
    private val apiResolver: ApiResolver
) : WatchListRepository {

    companion object {
        const val CACHE_KEY_WATCH_LIST_ITEMS = "watch_list_items"
        private const val CACHE_SIZE = 10
        private const val CACHE_DURATION_MINUTES = 30L
    }

    private val scope = CoroutineScope(dispatcherProvider.io)
    /**
     * Only CACHE_KEY_WATCH_LIST_ITEMS is ever stored, so the size limit of 10 has no effect here;
     * the entry expires after 30 minutes, which is 1,800,000 ms.
     */
    val cache = TimedLruCache<String, Set<WatchListItemModel>>(
        CACHE_SIZE,
        TimeUnit.MINUTES.toMillis(CACHE_DURATION_MINUTES)
    )

    private val watchListApi get() = apiResolver.watchListApi

    /**
     * The collectors are launched on the auth and profile dispatchers, which override the io
     * dispatcher of scope for these two jobs.
     */
    init {
        observeAuthChanges()
        observeProfileChanges()
    }

    override suspend fun <T : WatchListItemModel> addToWatchList(
        id: String,
        klass: Class<T>
    ): DataResult<T?> {
        if (id.isBlank()) {
            return DataResult.Error(ApiException("id can't be empty to remove from watchlist"))
        }
        // Any class other than the two subtypes maps to an empty type string, and that string is
        // still sent in the request.
        val itemType = when (klass) {
            WatchListItemModel.CourseWatchListItemModel::class.java -> WatchListItemDTO.WatchListItemType.COURSE.value
            WatchListItemModel.SessionWatchListItemModel::class.java -> WatchListItemDTO.WatchListItemType.SESSION.value
            else -> ""
        }
        val response = watchListApi.addWatchListItemNew(
            requestDto = itemType.let { WatchListRequestDTO(listable_id = id, listable_type = it) }
        )

        return when (response) {
            is DataResult.Error -> {
                response
            }
            is DataResult.Success -> {
                response.data?.let {
                    val model = it.toListableModelOrNull() as? T
                    // This may hit the network if the cache is empty, and the isItemInWatchlist
                    // check reads the same set, so the model is added only when no item of that
                    // type already has this listableId; if that check returns null, nothing is
                    // added, but the set is still written back.
                    val allItems = getAllWatchListItems().data()?.toMutableSet() ?: mutableSetOf()
                    if (model != null && isItemInWatchlist(id, klass).data() == false) {
                        allItems.add(model)
                    }
                    cache.put(CACHE_KEY_WATCH_LIST_ITEMS, allItems.toSet())
                    return DataResult.Success(model)
                }
                DataResult.Success(null)
            }
        }
    }

    override suspend fun getAllWatchListItems(): DataResult<Set<WatchListItemModel>?> {
        val cachedItems = cache.get(CACHE_KEY_WATCH_LIST_ITEMS)
        // An empty cached set counts as a miss, so an empty watchlist is fetched again on every
        // call.
        if (cachedItems?.isNotEmpty() == true) {
            return DataResult.Success(cachedItems)
        }
        val response = watchListApi.getWatchListItems()

        return when (response) {
            is DataResult.Error -> {
                response
            }
            is DataResult.Success -> {
                // Items whose conversion returns null are dropped; if the response data is null,
                // nothing is cached and Success(null) is returned.
                val body = response.data?.mapNotNull { it.toListableModelOrNull() }?.toSet()
                body?.let {
                    cache.put(CACHE_KEY_WATCH_LIST_ITEMS, it)
                }
                DataResult.Success(body)
            }
        }
    }

    override suspend fun <T : WatchListItemModel> getWatchListItemsByType(klass: Class<T>): DataResult<Set<T>?> {
        val response = getAllWatchListItems()

        return when (response) {
            is DataResult.Error -> {
                response
            }
            is DataResult.Success -> {
                // Keeps only instances of klass, e.g. two courses and one session filtered by the
                // course class give the two courses.
                val body = response.data?.filterIsInstance(klass)?.toSet()
                DataResult.Success(body)
            }
        }
    }

    override suspend fun <T : WatchListItemModel> isItemInWatchlist(
        listableId: String,
        klass: Class<T>
    ): DataResult<Boolean?> {
        val response = getWatchListItemsByType(klass)

        return when (response) {
            is DataResult.Error -> {
                response
            }
            is DataResult.Success -> {
                // null when the watchlist could not be read
                val body = response.data?.let { items -> items.find { it.listableId == listableId } != null }
                DataResult.Success(body)
            }
        }
    }

    override suspend fun <T : WatchListItemModel> removeFromWatchList(
        id: String,
        klass: Class<T>
    ): DataResult<Unit> {
        val allItems = getWatchListItemsByType(klass).data()
        val itemId = allItems?.find { it.listableId == id }?.id
        // Both an unknown listableId and an entry whose own id is null or empty end here, before
        // any API call.
        if (itemId.isNullOrEmpty()) {
            return DataResult.Error(ApiException("Item id: $id isn't present in watchlist"))
        }

        val response = apiResolver.watchListApi.removeWatchListItem(watchListItemId = itemId)
        return when (response) {
            is DataResult.Error -> {
                response
            }
            is DataResult.Success -> {
                // Filters by the entry id, not the listableId; if the entry has expired, this
                // yields null and the key is removed, and an emptied set is removed too, so the
                // next read fetches again.
                val updatedCache = cache.get(CACHE_KEY_WATCH_LIST_ITEMS)?.filterNot { it.id == itemId }
                if (updatedCache.isNullOrEmpty()) {
                    cache.remove(CACHE_KEY_WATCH_LIST_ITEMS)
                } else {
                    cache.put(CACHE_KEY_WATCH_LIST_ITEMS, updatedCache.toSet())
                }
                DataResult.Success(Unit)
            }
        }
    }

    private fun observeAuthChanges() {
        scope.launch(dispatcherProvider.auth) {
            // Only the AUTHENTICATED and UNAUTHENTICATED statuses clear the cache; any other
            // status, or a null state, leaves it as is.
            authMessenger.authEventState.collect { state ->
                if (AuthStatus.UNAUTHENTICATED == (state?.status)
                    || AuthStatus.AUTHENTICATED == (state?.status)
                ) {
                    cache.clear()
                }
            }
        }
    }

    private fun observeProfileChanges() {
        scope.launch(dispatcherProvider.profile) {
            // Every emitted value clears the cache, whatever the UUID is.
            profileMessenger.currentProfileUuidStateFlow.collect {
                cache.clear()
            }
        }
    }
}
