package com.evvaria.data.brightcove

import com.evvaria.clientmodels.media.Video

/**
 * Keeps fetched Brightcove videos by their id, so a repeated request can skip the network.
 */
interface BrightcoveCache {
    fun getVideo(videoId: String): Video?
    fun putVideo(video: Video)
    fun clear()
}
