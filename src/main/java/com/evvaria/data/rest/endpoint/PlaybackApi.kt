/*
 * Declares the Retrofit call that patches playback progress for one watch-bundle content item and
 * returns the resulting playhead.
 */
package com.evvaria.data.rest.endpoint

import com.mc.data.openapi.playback.PatchPlaybackRequestDTO
import com.mc.data.openapi.playback.PlayheadDTO
import com.mc.utils.api.DataResult
import retrofit2.http.Body
import retrofit2.http.PATCH
import retrofit2.http.Path

interface PlaybackApi {

    /**
     * apiVersion defaults to v3, so callers pass only the content UUID and the progress body.
     */
    @PATCH("/api/{apiVersion}/playback/{watch_bundle_content_uuid}")
    suspend fun updateWatchBundleContentProgress(
        @Path("apiVersion") apiVersion: String = "v3",
        @Path("watch_bundle_content_uuid") watchBundleContentUUID: String,
        @Body playbackRequest: PatchPlaybackRequestDTO
    ): DataResult<PlayheadDTO>
}
