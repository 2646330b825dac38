/*
 * Declares the contract for offline video storage: user download settings, per-video playback
 * position and completion, status lookup as snapshots or as flows, and starting, pausing, resuming
 * and removing downloads. Only the bitrate lookup has a body, and it derives its value from the
 * quality setting, so implementations supply every other member.
 */
package com.mc.core.offline.repo

import com.evvaria.clientmodels.media.VideoMetaData
import com.mc.core.model.video.VideoQuality
import com.mc.core.offline.OfflineVideoMetadata
import com.mc.core.offline.OfflineVideoStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface OfflineVideoRepository {

    fun getVideoQualitySetting(): VideoQuality
    fun setVideoQualitySetting(value: VideoQuality)

    fun isAutoDeleteEnabled(): Boolean
    fun setAutoDeleteEnabled(value: Boolean)

    fun isMeteredDownloadEnabled(): Boolean
    fun setMeteredDownloadEnabled(value: Boolean)

    fun addOfflineVideoStatus(status: OfflineVideoStatus)

    /**
     * Low quality yields 1,000,000 bps and every other VideoQuality yields 6,200,000, so the
     * result follows whatever getVideoQualitySetting returns at call time.
     */
    fun getVideoQualitySettingBitrate(): Long =
        when (getVideoQualitySetting()) {
            is VideoQuality.Low -> {
                1_000_000L //1Mbps
            }
            else -> {
                6_200_000L //6.2Mbps
            }
        }

    fun getPlaybackPositionMillis(videoId: String): Long

    fun setPlaybackPositionMillis(videoId: String, positionMillis: Long)

    fun setVideoCompletion(videoId: String)

    fun getOfflineVideoStatus(videoId: String): OfflineVideoStatus?

    fun getOfflineVideoProgressFlow(predicate: ((OfflineVideoStatus) -> Boolean)? = null): Flow<List<OfflineVideoStatus>>

    /**
     * A StateFlow always holds a current map, so collectors get the latest snapshot at once.
     */
    fun getOfflineVideoStatusByIdFlow(): StateFlow<Map<String, OfflineVideoStatus>>

    /**
     * Suspends, so it must be called from a coroutine.
     */
    suspend fun downloadVideo(videoMetaData: VideoMetaData, offlineVideoMetadata: OfflineVideoMetadata)

    fun removeOfflineVideo(videoId: String)

    fun pauseDownload(videoId: String)

    fun resumeDownload(videoId: String)

    fun pauseDownloads()

    fun resumeDownloads()

    fun removeAll()

    fun getNumberOfLessonsDownloaded(): Int

    fun getIdsOfCoursesWithVideoDownloads(): Set<String>

    fun getOfflineVideoIds(): Set<String>

    fun getOfflineVideoStatusInProgress(): Map<String, OfflineVideoStatus>

    fun isVideoStatusDownloaded(videoId:String): Boolean

}
