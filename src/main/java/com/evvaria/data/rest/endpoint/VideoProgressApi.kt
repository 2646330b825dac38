/*
 * Reads, creates and updates video progress entries: a video's entries are found through a filter,
 * a new entry is posted, and an existing one is patched by its id. Create and update both decode
 * the entry the server returns.
 */
package com.evvaria.data.rest.endpoint

import com.evvaria.data.rest.request.videoprogress.CreateVideoProgressEntryRequest
import com.evvaria.data.rest.request.videoprogress.UpdateVideoProgressEntryRequest
import com.evvaria.data.rest.response.videoprogress.VideoProgressEntryDTO
import com.mc.utils.api.DataResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface VideoProgressApi {
    /**
     * The video id is a filter rather than a path segment, so the result is a list, not a single
     * entry.
     */
    @GET("/jsonapi/v1/video-progress-entries")
    suspend fun getVideoProgressEntries(
        @Query("filter[video_id]") videoId: String,
    ): DataResult<List<VideoProgressEntryDTO>>

    @POST("/jsonapi/v1/video-progress-entries")
    suspend fun createVideoProgressEntry(
        @Body request: CreateVideoProgressEntryRequest,
    ): DataResult<VideoProgressEntryDTO>

    /**
     * Needs the id of an existing entry, such as one returned by the filter lookup or by
     * createVideoProgressEntry.
     */
    @PATCH("/jsonapi/v1/video-progress-entries/{id}")
    suspend fun updateVideoProgressEntry(
        @Path("id") id: String,
        @Body request: UpdateVideoProgressEntryRequest,
    ): DataResult<VideoProgressEntryDTO>
}
