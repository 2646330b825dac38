/*
 * Implements OfflineVideoManager as a no-op: every mutating call ignores its arguments, and every
 * query returns null or an empty collection. Nothing writes to the status flow, so collectors only
 * ever see the initial empty map.
 */
package com.mc.core.offline

import com.evvaria.clientmodels.media.VideoMetaData
import com.mc.core.model.video.VideoQuality

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class DefaultOfflineVideoManager: OfflineVideoManager {

    // Empty flow; this manager never tracks any downloads.
    private val offlineVideoStatusByIdFlow = MutableStateFlow<Map<String, OfflineVideoStatus>>(emptyMap())

    override fun addOfflineVideoStatus(status: OfflineVideoStatus) {}

    override fun removeOfflineVideo(videoId: String) {}

    override fun removeAll() {}

    override fun setMeteredDownloadEnabled(enabled: Boolean) {}

    override fun getOfflineVideoStatus(videoId: String): OfflineVideoStatus? {
        return null
    }

    override fun getIdsOfCoursesWithVideoDownloads(): Set<String> {
        return emptySet()
    }

    override fun getOfflineVideoStatusInProgress(): Map<String, OfflineVideoStatus> {
        return emptyMap()
    }

    override fun getOfflineVideoIds(): Set<String> {
        return emptySet()
    }

    /**
     * Returns without suspending or starting any download, whatever quality is passed.
     */
    override suspend fun requestDownload(
        videoMetaData: VideoMetaData,
        offlineVideoMetadata: OfflineVideoMetadata,
        videoQuality: VideoQuality
    ) {}

    /**
     * Hands out the same flow instance on every call.
     */
    override fun getOfflineVideoStatusByIdFlow(): StateFlow<Map<String, OfflineVideoStatus>> {
        return offlineVideoStatusByIdFlow
    }

    /**
     * Null and non-null ids are both ignored.
     */
    override fun pauseDownload(videoId: String?) {}
    override fun resumeDownload(videoId: String?) {}
}
