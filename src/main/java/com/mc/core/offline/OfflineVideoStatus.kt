/*
 * Models the four states of an offline video, each with its id, metadata and byte count; only
 * Downloaded holds a playable MediaItem, and only Downloading and Paused carry progress.
 */
package com.mc.core.offline

import com.google.android.exoplayer2.MediaItem

sealed class OfflineVideoStatus {
    abstract val videoId: String
    abstract val metadata: OfflineVideoMetadata

    data class Downloaded(
        override val videoId: String,
        override val metadata: OfflineVideoMetadata,
        override val bytesDownloaded: Long,
        val mediaItem: MediaItem
    ) : OfflineVideoStatus()

    data class Downloading(
        override val videoId: String,
        override val metadata: OfflineVideoMetadata,
        override val bytesDownloaded: Long,
        val progress: Float
    ) : OfflineVideoStatus()

    data class Paused(
        override val videoId: String,
        override val metadata: OfflineVideoMetadata,
        override val bytesDownloaded: Long,
        val progress: Float
    ) : OfflineVideoStatus()

    data class Error(
        override val videoId: String,
        override val metadata: OfflineVideoMetadata
    ) : OfflineVideoStatus() {
        /**
         * Error takes no byte count in its constructor, so it always reports zero.
         */
        override val bytesDownloaded: Long = 0
    }

    /**
     * Every subclass must supply this, either as a constructor property or a fixed value.
     */
    abstract val bytesDownloaded: Long
}
