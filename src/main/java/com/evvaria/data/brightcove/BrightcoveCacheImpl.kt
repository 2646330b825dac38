/*
 * Keeps fetched videos in memory, keyed by video id, in a TimedLruCache that holds up to 100
 * entries.
 */
package com.evvaria.data.brightcove

import com.evvaria.clientmodels.media.Video
import com.mc.utils.persistence.TimedLruCache

class BrightcoveCacheImpl : BrightcoveCache {
    companion object {
        private const val VIDEOS_CACHE_SIZE = 100
        /**
         * 60 × 60 × 1000 × 2 = 7,200,000 ms, which is two hours.
         */
        private const val CACHE_EXPIRY_TIME = 60L * 60L * 1000L * 2L
    }

    private val videosCache: TimedLruCache<String, Video> = TimedLruCache(VIDEOS_CACHE_SIZE, CACHE_EXPIRY_TIME)

    override fun getVideo(videoId: String): Video? {
        return videosCache[videoId]
    }

    override fun putVideo(video: Video) {
        videosCache.put(video.id, video)
    }

    override fun clear() {
        videosCache.clear()
    }
}
