/*
 * Serves content rows and single row details cache-first: each lookup returns cached data when
 * present, otherwise calls the content row API, maps the response to models and stores non-empty
 * results. Two long-lived collectors started at construction share the same cache and clear it on
 * auth or profile changes, so later reads go back to the API.
 */
package com.evvaria.data.repository.contentrow

import com.evvaria.clientmodels.contentrow.ContentRowModel
import com.evvaria.clientmodels.contentrow.UiConfigType
import com.evvaria.contracts.auth.AuthStatus
import com.evvaria.contracts.auth.AuthMessenger
import com.evvaria.contracts.coroutines.DispatcherProvider
import com.evvaria.contracts.user.ProfileMessenger
import com.evvaria.data.rest.ApiResolver
import com.mc.utils.api.DataResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class ContentRowRepositoryImpl(
    private val dispatcherProvider: DispatcherProvider,
    private val apiResolver: ApiResolver,
    private val cache: ContentRowCache,
     private val authMessenger: AuthMessenger,
    private val profileMessenger: ProfileMessenger
) : ContentRowRepository {

    /**
     * SupervisorJob keeps a failure in one collector from cancelling the other.
     */
    private val scope = CoroutineScope(SupervisorJob())

    init {
        observeAuthChanges()
        observeProfileChanges()
    }

    override suspend fun getContentRowDetails(
        contentRowId: String,
        deep: Boolean,
    ): DataResult<ContentRowModel> {
        val cachedRow = cache.getContentRowDetails(contentRowId)
        if (cachedRow != null) return DataResult.Success(cachedRow)

        val response = when (val result = apiResolver.contentRowApi.getContentRowDetails(contentRowId)) {
            is DataResult.Success -> DataResult.Success(result.data?.toModel())
            is DataResult.Error -> result
        }
        // A successful response with null data is not cached, so the next call asks the API again.
        response.data()?.also { cache.putContentRowDetails(it) }

        return response
    }

    override suspend fun getContentRows(
        pageSlug: ContentRowRepository.ContentRowPageSlug
    ): DataResult<List<ContentRowModel>?> {
        val cachedRows = cache.getContentRows(pageSlug)
        // An empty cached list counts as a miss, not as a valid answer.
        if (!cachedRows.isNullOrEmpty()) return DataResult.Success(cachedRows)

        val response = when (val result = apiResolver.contentRowApi.getContentRows(pageSlug.slug)) {
            is DataResult.Success -> DataResult.Success(
                result.data?.filter { it.id != null }?.map { it.toModel() }?.filter {
                    // A row survives only if it has a uiConfig whose type is not UNKNOWN; a null
                    // uiConfig drops the row.
                    it.uiConfig?.let { uiConfig ->
                        uiConfig.type != UiConfigType.UNKNOWN
                    } ?: false
                }
            )
            is DataResult.Error -> result
        }
        val rows = response.data()
        // Empty or error results are not stored, so they never mask a later fetch.
        if (!rows.isNullOrEmpty()) cache.putContentRows(pageSlug, rows)

        return response
    }

    private fun observeAuthChanges() {
        scope.launch(dispatcherProvider.auth) {
            authMessenger.authEventState.collect { authEvent ->
                if (AuthStatus.UNAUTHENTICATED == authEvent?.status || AuthStatus.AUTHENTICATED == authEvent?.status)
                    cache.clear()
            }
        }
    }

    private fun observeProfileChanges() {
        scope.launch(dispatcherProvider.profile) {
            // Every emitted profile value clears the cache, whatever the value is.
            profileMessenger.currentProfileUuidStateFlow.collect {
                cache.clear()
            }
        }
    }
}
