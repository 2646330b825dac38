/*
 * Builds the MediaInfo handed to a Cast session from a video's metadata. The sealed base class
 * owns the conversion in toMediaInfo. Each subtype supplies the title, subtitle, duration and
 * custom data it reads, and PlayableCastMedia simply returns the values passed in at construction.
 */
package com.mc.core.player.cast

import android.net.Uri

import com.google.android.gms.cast.MediaInfo
import com.evvaria.clientmodels.media.VideoMetaData

import da.WebImage

import dm.CustomData

import t9.MediaMetadata

import java.util.concurrent.TimeUnit

sealed class ChromecastMedia {

    abstract val videoMetaData: VideoMetaData
    abstract val customData: CustomData?

    abstract val castVideoTitle: String

    abstract fun toCastVideoSubtitle(): String

    abstract val castDurationSeconds: Double

    /**
     * Adds the large image before the thumbnail when both URLs exist. castVideoUrl serves as both
     * the builder's content ID and the content URL, and stream duration is passed in milliseconds,
     * unlike castDurationSeconds.
     */
    fun toMediaInfo(): MediaInfo {
        val movieMetadata = MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE).apply {
            putString(MediaMetadata.KEY_TITLE, castVideoTitle)
            putString(MediaMetadata.KEY_SUBTITLE, toCastVideoSubtitle())
            videoMetaData.largeImageUrl?.let {
                addImage(WebImage(Uri.parse(it)))
            }
            videoMetaData.thumbnailUrl?.let {
                addImage(WebImage(Uri.parse(it)))
            }
        }
        return MediaInfo.Builder(videoMetaData.castVideoUrl)
            .setContentType(VIDEO_CONTENT_TYPE)
            .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
            .setMetadata(movieMetadata)
            .setStreamDuration(videoMetaData.durationInMillis)
            .setContentUrl(videoMetaData.castVideoUrl)
            .setCustomData(customData)
            .build()
    }

    companion object {
        const val VIDEO_CONTENT_TYPE = "video/mp4"
    }

    data class PlayableCastMedia(
        override val videoMetaData: VideoMetaData,
        override val customData: CustomData,
        val videoTitle: String,
        val videoSubtitle: String,
    ) : ChromecastMedia() {
        override val castVideoTitle: String
            get() = videoTitle

        /**
         * toSeconds truncates, so 90,500 ms becomes 90 and then 90.0.
         */
        override val castDurationSeconds: Double
            get() = TimeUnit.MILLISECONDS.toSeconds(videoMetaData.durationInMillis).toDouble()

        override fun toCastVideoSubtitle(): String = videoSubtitle
    }
}
