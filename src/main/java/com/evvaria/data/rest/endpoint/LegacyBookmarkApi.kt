/*
 * Declares Retrofit calls that create, list and delete bookmarks on the jsonapi v1 route,
 * returning bare DTOs or a raw Response instead of DataResult.
 */
package com.evvaria.data.rest.endpoint

import com.evvaria.data.rest.response.courses.bookmark.BookmarkDTO
import com.evvaria.data.rest.response.courses.bookmark.BookmarkRequestDTO
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Legacy Bookmark API
 */
interface LegacyBookmarkApi {

    /**
     * Because this returns a plain body type, Retrofit throws on a non-2xx response, so callers
     * must catch failures themselves.
     */
    @POST("/jsonapi/v1/bookmarks")
    suspend fun createBookmark(
        @Body bookmarkRequest: BookmarkRequestDTO,
        @Query("deep") deep: Boolean? = null,
    ): BookmarkDTO

    /**
     * Each null argument drops its query parameter; filter[bookmarkee_ids] is sent unencoded, so
     * the caller must pass it already encoded.
     */
    @GET("/jsonapi/v1/bookmarks")
    suspend fun getBookmarks(
        @Query("filter[bookmarkee_type]") bookmarkType: String? = null,
        @Query("include") bookmarkee: String? = null,
        @Query(value = "filter[bookmarkee_ids]", encoded = true) bookmarkeeIds: String? = null,
        @Query("deep") deep: Boolean? = null,
    ): List<BookmarkDTO>

    /**
     * Response<Unit> returns the HTTP status without throwing on error codes.
     */
    @DELETE("/jsonapi/v1/bookmarks/{id}")
    suspend fun deleteBookmark(
        @Path("id") bookmarkId: String
    ): Response<Unit>
}
