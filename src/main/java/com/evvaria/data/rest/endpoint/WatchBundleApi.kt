/*
 * Fetches a watch bundle, its extras and its interactions as three separate calls keyed by the
 * same bundle UUID. These use the /api prefix rather than /jsonapi, and the version segment
 * defaults to v3.
 */
package com.evvaria.data.rest.endpoint

import com.mc.data.openapi.watchbundle.WatchBundleDTO
import com.mc.data.openapi.watchbundle.extras.WatchBundleExtrasDTO
import com.mc.data.openapi.watchbundle.interactions.WatchBundleInteractionsDTO
import com.mc.utils.api.DataResult
import retrofit2.http.GET
import retrofit2.http.Path

interface WatchBundleApi {
    /**
     * apiVersion precedes the UUID and has a default, so callers usually name the UUID, as in
     * getWatchBundle(watchBundleUUID = id).
     */
    @GET("/api/{apiVersion}/watch-bundles/{watch_bundle_uuid}")
    suspend fun getWatchBundle(
        @Path("apiVersion") apiVersion: String = "v3",
        @Path("watch_bundle_uuid") watchBundleUUID: String,
    ): DataResult<WatchBundleDTO>

    /**
     * Same path with /extras appended; the response decodes into WatchBundleExtrasDTO.
     */
    @GET("/api/{apiVersion}/watch-bundles/{watch_bundle_uuid}/extras")
    suspend fun getWatchBundleExtras(
        @Path("apiVersion") apiVersion: String = "v3",
        @Path("watch_bundle_uuid") watchBundleUUID: String,
    ): DataResult<WatchBundleExtrasDTO>

    @GET("/api/{apiVersion}/watch-bundles/{watch_bundle_uuid}/interactions")
    suspend fun getWatchBundleInteractions(
        @Path("apiVersion") apiVersion: String = "v3",
        @Path("watch_bundle_uuid") watchBundleUUID: String,
    ): DataResult<WatchBundleInteractionsDTO>
}
