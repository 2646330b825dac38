/*
 * Lists, adds and removes watch-list items under a versioned jsonapi path that defaults to v1. All
 * four methods build on one compile-time base path constant.
 */
package com.evvaria.data.rest.endpoint

import com.evvaria.data.rest.request.watchlist.WatchListRequestDTO
import com.evvaria.data.rest.response.watchlist.WatchListItemDTO
import com.mc.utils.api.DataResult
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface WatchListApi {
    /**
     * The items decode into a Set rather than a List.
     */
    @GET(URL_WATCH_LIST_ITEMS)
    suspend fun getWatchListItems(
        @Path("apiVersion") apiVersion: String = "v1"
    ): DataResult<Set<WatchListItemDTO>>

    /**
     * Sends the same POST as addWatchListItem; the only difference is that this one decodes the
     * created item from the response.
     */
    @POST(URL_WATCH_LIST_ITEMS)
    suspend fun addWatchListItemNew(
        @Path("apiVersion") apiVersion: String = "v1",
        @Body requestDto: WatchListRequestDTO,
    ): DataResult<WatchListItemDTO>

    /**
     * Same request as addWatchListItemNew, but the response body is dropped as Unit.
     */
    @POST(URL_WATCH_LIST_ITEMS)
    suspend fun addWatchListItem(
        @Path("apiVersion") apiVersion: String = "v1",
        @Body requestDto: WatchListRequestDTO,
    ): DataResult<Unit>

    /**
     * The item id is appended to the shared base path; the string template is allowed in an
     * annotation only because URL_WATCH_LIST_ITEMS is const.
     */
    @DELETE("$URL_WATCH_LIST_ITEMS/{watch_list_item_id}")
    suspend fun removeWatchListItem(
        @Path("apiVersion") apiVersion: String = "v1",
        @Path("watch_list_item_id") watchListItemId: String,
    ): DataResult<Unit>

    companion object {
        // The constant keeps the {apiVersion} placeholder, so every method built on it must
        // declare an apiVersion path parameter.
        private const val URL_WATCH_LIST_ITEMS = "/jsonapi/{apiVersion}/watch-list-items"
    }
}
