package com.mc.core.offline

import com.evvaria.clientmodels.media.VideoMetaData
import com.mc.core.model.video.VideoQuality

import kotlinx.coroutines.flow.StateFlow

/**
 * Downloads videos for offline playback and keeps their status, keyed by video id. A null id in
 * pauseDownload and resumeDownload stands for all downloads.
 */
interface OfflineVideoManager {

    fun addOfflineVideoStatus(status: OfflineVideoStatus)

    fun removeOfflineVideo(videoId: String)

    fun removeAll()

    fun setMeteredDownloadEnabled(enabled: Boolean)

    fun getOfflineVideoStatus(videoId: String): OfflineVideoStatus?

    fun getIdsOfCoursesWithVideoDownloads(): Set<String>

    fun getOfflineVideoStatusInProgress(): Map<String, OfflineVideoStatus>

    fun getOfflineVideoIds(): Set<String>

    suspend fun requestDownload(
        videoMetaData: VideoMetaData,
        offlineVideoMetadata: OfflineVideoMetadata,
        videoQuality: VideoQuality
    )

    fun getOfflineVideoStatusByIdFlow(): StateFlow<Map<String, OfflineVideoStatus>>

    fun pauseDownload(videoId: String?)

    fun resumeDownload(videoId: String?)
}
