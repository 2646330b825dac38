/*
 * Contract for loading Brightcove videos, one at a time or as a batch, as DataResult values.
 */
package com.evvaria.data.brightcove

import com.evvaria.clientmodels.media.Video
import com.mc.utils.api.DataResult

interface BrightcoveRepository {
    suspend fun getVideo(videoId: String): DataResult<Video>
    suspend fun getVideos(videoIds: List<String>): DataResult<List<Video>>
}
