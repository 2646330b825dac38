/*
 * Describes one video and turns it into an ExoPlayer media source. buildDashMediaSource reads the
 * DASH manifest using the stored user agent, and it may merge in one WebVTT caption track taken
 * from captionInfo. getProgressForPositionInMillis keeps a position within the video's length, and
 * the companion formats chapter progress as JSON in whole seconds.
 */
package com.evvaria.clientmodels.media

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MergingMediaSource
import com.google.android.exoplayer2.source.SingleSampleMediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.util.MimeTypes
import com.evvaria.clientmodels.i18n.LanguageConstants
import org.json.JSONObject
import java.util.concurrent.TimeUnit

data class VideoMetaData(
    val videoId: String,
    val videoDashUrl: String,
    val castVideoUrl: String,
    val startPositionMillis: Long,
    val durationInMillis: Long,
    var progressInMillis: Long,
    val captionInfo: List<CaptionInfo> = emptyList(),
    val thumbnailUrl: String? = null,
    val largeImageUrl: String? = null,
    val userAgent: String? = null,
    val offlineMediaItem: MediaItem? = null,
    val contentType: McContentType,
) {

    fun isCaptionsAvailable() = captionInfo.isNotEmpty()

    /**
     * Reads the cue file through the same data source factory as the video and merges it, so the
     * player sees the DASH tracks and the caption track as one source.
     */
    private fun buildMediaSourceWithCaptions(
        videoSource: DashMediaSource,
        dataSourceFactory: DefaultDataSource.Factory,
        defaultCaptionInfo: CaptionInfo,
    ): MediaSource {
        // The language code and the default selection flag let track selection identify this text
        // track and prefer it.
        val subtitle = MediaItem.SubtitleConfiguration.Builder(Uri.parse(defaultCaptionInfo.textTrackCuesUrl))
            .setMimeType(MimeTypes.TEXT_VTT)
            .setLanguage(defaultCaptionInfo.languageIso6391)
            .setSelectionFlags(C.SELECTION_FLAG_DEFAULT)
            .build()

        // TIME_UNSET leaves the caption sample's duration unknown rather than tying it to
        // durationInMillis.
        val subtitleSource = SingleSampleMediaSource.Factory(dataSourceFactory).createMediaSource(
            subtitle,
            C.TIME_UNSET
        )
        return MergingMediaSource(videoSource, subtitleSource)
    }

    fun buildDashMediaSource(
        context: Context,
        shouldSkipSubtitles: Boolean = false,
    ): MediaSource {
        val dataSourceFactory = DefaultHttpDataSource.Factory().setUserAgent(userAgent)
        // DefaultDataSource sends HTTP(S) URIs to the wrapped factory, which carries userAgent,
        // and can also read local and content URIs.
        val defaultDataSourceFactory = DefaultDataSource.Factory(context, dataSourceFactory)
        val mediaItem = MediaItem.Builder()
            .setUri(Uri.parse(videoDashUrl))
            .build()
        val videoSource = DashMediaSource.Factory(defaultDataSourceFactory)
            .createMediaSource(mediaItem)
        // Captions are only attached for the default (English) track
        val defaultCaptionInfo = captionInfo.firstOrNull { it.languageIso6391 == DEFAULT_CAPTION_LANGUAGE_CODE }
        // With no matching caption, or with shouldSkipSubtitles true, no caption track is
        // attached; captions in other languages are never used.
        return if (defaultCaptionInfo != null && !shouldSkipSubtitles) {
            buildMediaSourceWithCaptions(videoSource, defaultDataSourceFactory, defaultCaptionInfo)
        } else {
            videoSource
        }
    }


    /**
     * Clamps the position to 0..durationInMillis using the parameter, which shadows the property
     * of the same name. With durationInMillis 60000, -500 gives 0 and 75000 gives 60000.
     */
    fun getProgressForPositionInMillis(progressInMillis: Long): Long {
        return when {
            progressInMillis < 0 -> 0L
            progressInMillis <= durationInMillis -> progressInMillis
            else -> durationInMillis
        }
    }

    companion object {
        const val COURSE_COMPLETION_THRESHOLD_AS_PERCENT = 95
        private const val CHAPTER_ID = "chapter_id"
        private const val CHAPTER_POSITION = "position"
        private const val CHAPTER_DURATION = "duration"
        private val DEFAULT_CAPTION_LANGUAGE_CODE = LanguageConstants.ENGLISH_ISO_639_1

        /**
         * Milliseconds are truncated to whole seconds, not rounded, so positionMillis 90999 is
         * written as position 90.
         */
        fun getChapterProgressJson(
            chapterId: String,
            positionMillis: Long,
            durationMillis: Long,
        ): String {
            return JSONObject().apply {
                put(CHAPTER_ID, chapterId)
                put(CHAPTER_POSITION, TimeUnit.MILLISECONDS.toSeconds(positionMillis).toInt())
                put(CHAPTER_DURATION, TimeUnit.MILLISECONDS.toSeconds(durationMillis).toInt())
            }.toString()
        }
    }
}
