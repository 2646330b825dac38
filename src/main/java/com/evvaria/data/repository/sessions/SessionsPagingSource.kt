/*
 * Supplies Android Paging with pages fetched from SessionsRepository, picking the feed, reactions
 * or notifications call by type. Each load passes its key to the repository as the cursor and
 * returns the page's items, with the page's paging cursor as the next key. A coroutine launched in
 * scope invalidates the source on every invalidateFlow emission and is cancelled once the source
 * is invalidated.
 */
package com.evvaria.data.repository.sessions

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.evvaria.clientmodels.sessions.paging.PageableData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

internal class SessionsPagingSource<PagedData: Any>(
    val id: String,
    val sessionsRepository: SessionsRepository, 
    val type: PageableType,
    invalidateFlow: Flow<Unit>,
    scope: CoroutineScope,
) : PagingSource<String, PagedData>() {

    /**
     * Every emission on invalidateFlow invalidates this source so Paging creates a fresh one;
     * collection stops once this source is invalidated.
     */
    init {
        val job = scope.launch {
            invalidateFlow.collect {
                invalidate()
            }
        }
        registerInvalidatedCallback { job.cancel() }
    }

    /**
     * Returning null makes every refresh start from the first page, since load then receives a
     * null key.
     */
    override fun getRefreshKey(state: PagingState<String, PagedData>): String? = null

    override suspend fun load(params: LoadParams<String>): LoadResult<String, PagedData> {
        // An empty id yields an empty page with no next key, ending paging without calling the
        // repository.
        if(id.isEmpty())
            return LoadResult.Page(emptyList(), null, null)

        val result = when(type) {
            PageableType.Feed -> sessionsRepository.getSectionFeed(id, 0, params.key)
            PageableType.Comment -> sessionsRepository.getPostReactions(id, 0, params.key)
            PageableType.Notifications -> sessionsRepository.getNotificationData(id, true, 0, params.key)
        }

        val newPage = result.data() as? PageableData<PagedData>
        return if(newPage != null) {
            // With no previous key, paging runs forward only, and a null pagingCursor stops
            // further loads.
            LoadResult.Page(newPage.pagedDataItems.orEmpty(), null, newPage.pagingCursor)
        } else {
            LoadResult.Error(Exception("Failed to fetch next page: key - ${params.key}"))
        }
    }
}
