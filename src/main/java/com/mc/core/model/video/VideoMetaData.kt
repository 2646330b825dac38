/*
 * Carries the playback details of one video and turns them into an ExoPlayer media source and a
 * progress JSON string. buildDashMediaSource plays the DASH URL. When a caption URL is set and not
 * skipped, it merges in a WebVTT subtitle track loaded through the same data source factory.
 * getProgressForPosition clamps a position to the video length before writing it in whole seconds.
 */
package com.mc.core.model.video

import android.content.Context
import android.net.Uri
import android.util.Pair
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MergingMediaSource
import com.google.android.exoplayer2.source.SingleSampleMediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.MimeTypes
import com.mc.core.model.DeviceInfo
import java.util.concurrent.TimeUnit
import org.json.JSONObject

data class VideoMetaData(
    val videoId: String,
    val videoDashUrl: String,
    val castVideoUrl: String,
    val startPositionMillis: Long,
    val durationInMillis: Long,
    var progressInMillis: Long,
    val captionsUrlAndLanguage: Pair<String?, String?>? = null,
    val thumbnailUrl: String? = null,
    val largeImageUrl: String? = null,
    val deviceInfo: DeviceInfo,
    val videoType: String
) {
    fun buildDashMediaSource(
        context: Context,
        shouldSkipSubtitles: Boolean = false
    ): MediaSource {
        // Both the video and the caption source share this factory, so the user agent from
        // deviceInfo is sent on all of their requests.
        val dataSourceFactory: DataSource.Factory =
            DefaultDataSourceFactory(context, deviceInfo.getUserAgent())

        val videoSource = DashMediaSource.Factory(dataSourceFactory)
            .createMediaSource(Uri.parse(videoDashUrl))
        // Only the first element, the caption URL, is read here; the second is not used.
        return if (captionsUrlAndLanguage != null && !shouldSkipSubtitles) {

            // Here we strictly say the language should be 'en', even if the caption is in a
            // different language
            val subtitleFormat = Format.createTextSampleFormat(
                null,
                MimeTypes.TEXT_VTT,
                C.SELECTION_FLAG_DEFAULT,
                "en"
            )
            // C.TIME_UNSET leaves the subtitle duration unknown to the player.
            val subtitleSource = SingleSampleMediaSource.Factory(dataSourceFactory)
                .createMediaSource(
                    Uri.parse(captionsUrlAndLanguage.first),
                    subtitleFormat,
                    C.TIME_UNSET
                )
            MergingMediaSource(videoSource, subtitleSource)
        } else {
            videoSource
        }
    }

    /**
     * Method to build progress
     * @param lessonId the lesson id
     * @param progressInMillis the play position, clamped to the video duration
     * @return the compiled json
     */
    fun getProgressForPosition(lessonId: String, progressInMillis: Long): String {
        // The parameter shadows the progressInMillis property, which is not read here. With
        // durationInMillis 180000, -500 sends 0, 200000 sends 180000, and 90500 passes unchanged.
        val progressToSend =
            if (progressInMillis < 0) 0
            else if (progressInMillis > durationInMillis) durationInMillis
            else progressInMillis

        return getChapterProgressJson(lessonId, progressToSend, durationInMillis)
    }

    private fun getChapterProgressJson(
        chapterId: String,
        positionMillis: Long,
        durationMillis: Long
    ): String {
        // Whole seconds, truncated: 90500 ms gives position 90, and 180000 ms gives duration 180.
        val chapterPosition = TimeUnit.MILLISECONDS.toSeconds(positionMillis).toInt()
        val chapterDuration = TimeUnit.MILLISECONDS.toSeconds(durationMillis).toInt()
        val chapterProgressJson = JSONObject()

        // Produces a flat object such as {"chapter_id":"c1","position":90,"duration":180}. The
        // position and duration keys match the names UserCourse reads for each chapter.
        chapterProgressJson.put(CHAPTER_ID, chapterId)
        chapterProgressJson.put(CHAPTER_POSITION, chapterPosition)
        chapterProgressJson.put(CHAPTER_DURATION, chapterDuration)

        return chapterProgressJson.toString()
    }

    companion object {
        private const val CHAPTER_ID = "chapter_id"
        private const val CHAPTER_POSITION = "position"
        private const val CHAPTER_DURATION = "duration"
    }
}
