/*
 * Declares suspend bookmark operations, each returning a DataResult. The legacy calls list, create
 * and delete bookmarks by bookmarkee id, bookmark type or bookmark id. The newer pair adds and
 * deletes bookmarks keyed by a resource UUID.
 */
package com.evvaria.data.repository.bookmark

import com.evvaria.clientmodels.bookmark.BookmarkModel
import com.evvaria.clientmodels.bookmark.BookmarkType
import com.evvaria.clientmodels.watchbundle.interactions.WatchBundleBookmarkModel
import com.mc.utils.api.DataResult
import retrofit2.Response

interface BookmarkRepository {

    suspend fun fetchLegacyBookmarks(
        hasToGetBookmarkee: Boolean
    ): DataResult<List<BookmarkModel>>

    suspend fun createLegacyBookmark(
        bookmarkeeId: String,
        bookmarkType: BookmarkType
    ): DataResult<BookmarkModel?>

    suspend fun deleteLegacyBookmark(
        bookmarkId: String
    ): DataResult<Response<Unit>>

    /**
     * Overload that takes a list of bookmarkee ids and one bookmark type instead of the boolean
     * flag.
     */
    suspend fun fetchLegacyBookmarks(
        bookmarkeeIds: List<String>,
        bookmarkType: BookmarkType
    ): DataResult<List<BookmarkModel>>

    suspend fun addBookmark(resourceUUID: String): DataResult<WatchBundleBookmarkModel>

    suspend fun deleteBookmark(resourceUUID: String): DataResult<Unit>
}
