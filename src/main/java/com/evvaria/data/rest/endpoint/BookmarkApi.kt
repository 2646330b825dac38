package com.evvaria.data.rest.endpoint

import com.mc.data.openapi.bookmarks.BookmarkDTO
import com.mc.utils.api.DataResult
import retrofit2.http.DELETE
import retrofit2.http.PATCH
import retrofit2.http.Path

/**
 * Both calls address the same v3 path by resource UUID rather than by a bookmark ID; PATCH creates
 * the bookmark and DELETE removes it.
 */
interface BookmarkApi {
    /**
     * Creates a Bookmark for a resource with the given ID
     *
     * @param resourceUUID ID for the Bookmark Resource
     */
    @PATCH("/api/{apiVersion}/bookmarks/{resource_uuid}")
    suspend fun addBookmark(
        @Path("apiVersion") apiVersion: String = "v3",
        @Path("resource_uuid") resourceUUID: String
    ): DataResult<BookmarkDTO>

    /**
     * Deletes a Bookmark for a resource with the given ID
     *
     * @param resourceUUID ID for the Bookmark Resource
     */
    @DELETE("/api/{apiVersion}/bookmarks/{resource_uuid}")
    suspend fun deleteBookmark(
        @Path("apiVersion") apiVersion: String = "v3",
        @Path("resource_uuid") resourceUUID: String
    ): DataResult<Unit>
}
