/*
 * Serves bookmark operations through a newer bookmark API and a legacy one, keeping the user's
 * legacy bookmark list in a timed LRU cache under one key. Legacy create and delete patch that
 * cached list in place. The newer add and delete calls clear the whole cache on success.
 * Construction launches three long-running collectors that also clear the cache: on any
 * environment change, on an authenticated or unauthenticated auth event, and on a non-null profile
 * id. Only the flag-based legacy fetch fills the cached list, and only with a non-empty result.
 */
package com.evvaria.data.repository.bookmark

import com.evvaria.clientmodels.bookmark.BookmarkModel
import com.evvaria.clientmodels.bookmark.BookmarkType
import com.evvaria.clientmodels.watchbundle.interactions.WatchBundleBookmarkModel
import com.evvaria.contracts.api.MCUrlProvider
import com.evvaria.contracts.auth.AuthEvent
import com.evvaria.contracts.auth.AuthMessenger
import com.evvaria.contracts.auth.AuthStatus
import com.evvaria.contracts.coroutines.DispatcherProvider
import com.evvaria.contracts.error.ErrorTracker
import com.evvaria.contracts.user.ProfileMessenger
import com.evvaria.data.rest.ApiResolver
import com.evvaria.data.rest.response.courses.bookmark.BookmarkRequestDTO
import com.mc.utils.api.DataResult
import com.mc.utils.api.ResponseHandler
import com.mc.utils.api.error.ApiException
import com.mc.utils.persistence.TimedLruCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import retrofit2.Response
import java.util.Locale
import java.util.concurrent.TimeUnit

class BookmarkRepositoryImpl(
    private val dispatcherProvider: DispatcherProvider,
    private val urlProvider: MCUrlProvider,
    private val authMessenger: AuthMessenger,
    private val responseHandler: ResponseHandler,
    private val apiResolver: ApiResolver,
    private val errorTracker: ErrorTracker,
    private val profileMessenger: ProfileMessenger,

    ) : BookmarkRepository {

    private val scope = CoroutineScope(dispatcherProvider.io)
    /**
     * Created with 50 and a 30-minute lifetime converted to 1,800,000 ms; the shown code only ever
     * reads and writes the KEY_USER_BOOKMARKS entry.
     */
    private val cache = TimedLruCache<Any, Any>(50, TimeUnit.MINUTES.toMillis(30))

    /**
     * The collectors start at construction and run asynchronously, so a cache clear can land
     * between any two repository calls.
     */
    init {
        observeEnvChanges()
        observeAuthChanges()
        observeProfileChanges()
    }

    private fun invalidateCachesIfRequired(event: AuthEvent?) {
        // The safe call makes a null event compare unequal to both statuses, so null and any other
        // status leave the cache untouched.
        if (AuthStatus.UNAUTHENTICATED == event?.status || AuthStatus.AUTHENTICATED == event?.status) {
            clearCaches()
        }
    }

    /**
     * Does nothing when no list is cached or no entry has a matching id; only the first matching
     * entry is removed.
     */
    private fun removeBookmarkFromCache(resourceUUID: String) {
        (cache.get(KEY_USER_BOOKMARKS) as? List<*>)?.let { bookmarks ->
            bookmarks.firstOrNull { resourceUUID == (it as BookmarkModel).id }?.let { bookmark ->
                cache.put(KEY_USER_BOOKMARKS, bookmarks.minus(bookmark))
            }
        }
    }

    override suspend fun addBookmark(resourceUUID: String): DataResult<WatchBundleBookmarkModel> {
        return when (val result =
            apiResolver.bookmarkApi.addBookmark(resourceUUID = resourceUUID)) {
            is DataResult.Success -> {
                // A null data gives a null string, which isNullOrBlank reports as true, so data is
                // non-null inside this branch.
                if (result.data?.uuid?.toString().isNullOrBlank().not()) {
                    clearCaches()
                    DataResult.Success(BookmarkMapper.convertBookmarkToModel(result.data!!))
                } else {
                    val errorMessage = "Malformed bookmark response: $resourceUUID"
                    errorTracker.log(errorMessage)
                    DataResult.Error(ApiException(errorMessage))
                }
            }
            is DataResult.Error -> {
                // The underlying error is dropped and replaced by a message naming the resource
                // id.
                val errorMessage = "Failed to bookmark resource: $resourceUUID"
                errorTracker.log(errorMessage)
                DataResult.Error(ApiException(errorMessage))
            }
        }
    }

    override suspend fun createLegacyBookmark(
        bookmarkeeId: String,
        bookmarkType: BookmarkType
    ): DataResult<BookmarkModel?> {
        // Non-numeric ids such as "abc" or "12.5" fail here, before any network call.
        val bookmarkeeIdAsInt = bookmarkeeId.toIntOrNull()
        if (bookmarkeeIdAsInt == null) {
            return DataResult.Error(ApiException("Failed to create bookmark"))
        }
        val body = BookmarkRequestDTO(
            bookmarkee_type = bookmarkType.value.lowercase(Locale.ROOT),
            bookmarkee_id = bookmarkeeIdAsInt
        )
        return responseHandler.call {
            apiResolver.legacyBookmarkApi.createBookmark(body, true)
                .toModel(errorTracker)
        }.also {
            if (it is DataResult.Success) {
                // When no list is cached, the new bookmark is not stored, and the next flag-based
                // fetch goes to the network.
                val bookmarks = cache.get(KEY_USER_BOOKMARKS) as? List<BookmarkModel>
                val bookmark = it.data
                if (bookmark != null && bookmarks != null) {
                    // Replace any cached entry with the same id by the new bookmark
                    val existing = bookmarks.filter { i -> i.id == bookmark.id }
                    // Example: cached [A(id 1), B(id 2)] plus a new bookmark with id 2 becomes
                    // [new, A].
                    val updated = bookmarks - existing.toSet()
                    cache.put(KEY_USER_BOOKMARKS, listOf(bookmark) + updated)
                }
            }
        }
    }

    override suspend fun deleteBookmark(resourceUUID: String): DataResult<Unit> {
        return when (apiResolver.bookmarkApi.deleteBookmark(resourceUUID = resourceUUID)) {
            is DataResult.Success -> {
                clearCaches()
                DataResult.Success(Unit)
            }
            is DataResult.Error -> {
                val errorMessage = "Failed to delete bookmark resource: $resourceUUID"
                errorTracker.log(errorMessage)
                DataResult.Error(ApiException(errorMessage))
            }
        }
    }

    /**
     * Unlike deleteBookmark, only the entry whose id equals bookmarkId is dropped, and the rest of
     * the cache is kept.
     */
    override suspend fun deleteLegacyBookmark(bookmarkId: String): DataResult<Response<Unit>> {
        return responseHandler.call {
            apiResolver.legacyBookmarkApi.deleteBookmark(bookmarkId)
        }.also {
            if (it is DataResult.Success) {
                removeBookmarkFromCache(bookmarkId)
            }
        }
    }

    override suspend fun fetchLegacyBookmarks(
        bookmarkeeIds: List<String>,
        bookmarkType: BookmarkType
    ): DataResult<List<BookmarkModel>> {
        // Ids are sent as one comma-joined value, e.g. ["3","7"] becomes "3,7"; these results are
        // never cached.
        val ids = bookmarkeeIds.joinToString(",")
        return responseHandler.call {
            apiResolver.legacyBookmarkApi
                .getBookmarks(bookmarkType = bookmarkType.value.lowercase(Locale.ROOT),
                    bookmarkeeIds = ids,
                    deep = false).
                    mapNotNull { it.toModel(errorTracker) }
        }
    }

    override suspend fun fetchLegacyBookmarks(hasToGetBookmarkee: Boolean): DataResult<List<BookmarkModel>> {
        // A cached list is returned as a copy whatever hasToGetBookmarkee is, so the flag only
        // affects network fetches.
        return (cache.get(KEY_USER_BOOKMARKS) as? List<BookmarkModel>)?.let {
            DataResult.Success(it.toList())
        } ?: responseHandler.call {
            apiResolver.legacyBookmarkApi
                .getBookmarks(deep = hasToGetBookmarkee)
                .mapNotNull { it.toModel(errorTracker) }
        }.also {
            if (it is DataResult.Success) {
                val bookmarks = it.data
                // Empty results are not cached, so an empty list is refetched on every call.
                if (!bookmarks.isNullOrEmpty()) {
                    cache.put(KEY_USER_BOOKMARKS, bookmarks)
                }
            }
        }
    }

    private fun clearCaches() {
        cache.clear()
    }

    private fun observeAuthChanges() {
        // Each collector runs on its own dispatcher from the provider and lasts as long as the
        // scope.
        scope.launch(dispatcherProvider.auth) {
            authMessenger.authEventState.collect(::invalidateCachesIfRequired)
        }
    }

    private fun observeEnvChanges() {
        scope.launch(dispatcherProvider.io) {
            urlProvider.envChangesFlow.collect { clearCaches() }
        }
    }

    private fun observeProfileChanges() {
        scope.launch(dispatcherProvider.profile) {
            profileMessenger.currentProfileUuidStateFlow.collect {
                // A null profile id leaves the cache as it is.
                if (null != it) {
                    clearCaches()
                }
            }
        }
    }

    companion object {
        private const val KEY_USER_BOOKMARKS = "user_bookmarks"
    }
}
