/*
 * Converts a Video into the player's VideoMetaData. dashUrl chooses the stream URL, and
 * captionsInfo filters and normalises text tracks into CaptionInfo items. calculateVideoProgress
 * decides whether playback resumes or restarts. toVideoMetaData ties these together and returns
 * null when no DASH source is found.
 */
package com.mc.core.utils

import com.evvaria.clientmodels.i18n.LanguageConstants
import com.evvaria.clientmodels.media.CaptionInfo
import com.evvaria.clientmodels.media.McContentType
import com.evvaria.clientmodels.media.Video
import com.evvaria.clientmodels.media.VideoMetaData
import com.evvaria.contracts.DeviceInfo
import com.mc.utils.toPercent

/**
 * The caller's startPositionMillis feeds two fields. Only startPositionMillis may be reset to 0 by
 * calculateVideoProgress, while progressInMillis keeps the raw value. Missing thumbnail or poster
 * images fall back to the given URLs.
 */
fun Video.toVideoMetaData(
    deviceInfo: DeviceInfo,
    startPositionMillis: Long,
    fallbackThumbnailUrl: String?,
    fallbackImageUrl: String?,
    contentType: McContentType
): VideoMetaData? {
    val url = dashUrl
    val durationOfVideoMillis = durationInMillis

    // With no DASH URL there is nothing to play, so no metadata is built. The same URL serves both
    // playback and casting.
    return if (url.isNullOrEmpty()) {
        null
    } else {
        VideoMetaData(
            videoId = id ?: "",
            videoDashUrl = url,
            castVideoUrl = url,
            startPositionMillis = calculateVideoProgress(durationOfVideoMillis, startPositionMillis),
            durationInMillis = durationOfVideoMillis,
            progressInMillis = startPositionMillis,
            captionInfo = captionsInfo,
            thumbnailUrl = thumbnailUrl ?: fallbackThumbnailUrl,
            largeImageUrl = largeImageUrl ?: fallbackImageUrl,
            userAgent = deviceInfo.userAgent,
            contentType = contentType
        )
    }
}

/**
 * A missing duration reads as 0.
 */
val Video.durationInMillis: Long
    get() = durationMillis ?: 0L

// Restarts from the beginning when more than 95% of the video has already been played.
private fun calculateVideoProgress(durationOfVideoMillis: Long, startPositionMillis: Long): Long =
    if (startPositionMillis.toFloat().div(durationOfVideoMillis).toPercent() > 95) 0L else startPositionMillis


val Video.largeImageUrl: String?
    get() = poster

val Video.thumbnailUrl: String?
    get() = thumbnail

val Video.captionsInfo: List<CaptionInfo>
    get() {
        val captionsList = mutableListOf<CaptionInfo>()

        // A track is skipped unless it has a source, a mime type containing vtt, a language and a
        // label.
        textTracks?.forEach { textTrack ->
            var src = textTrack.src
            val lang = textTrack.srclang ?: ""
            val label = textTrack.label ?: ""
            val mimeType = textTrack.mimeType

            if (src.isNullOrEmpty() || mimeType?.contains("vtt") != true || lang.isEmpty() || label.isEmpty())
                return@forEach

            // Any language tag containing the English code, matched ignoring case, collapses to
            // that bare code. Other tags pass through unchanged.
            val language = if (lang.contains(LanguageConstants.ENGLISH_ISO_639_1, true))
                LanguageConstants.ENGLISH_ISO_639_1
            else
                lang
            val protocol = "http:"
            val index = src.indexOf(protocol)
            if (index >= 0)
                src = src.replaceRange(index, index + protocol.length, replacement = "https:")

            captionsList += CaptionInfo(
                textTrackCuesUrl = src,
                languageIso6391 = language,
                displayLabel = label
            )
        }

        return captionsList
    }

val Video.dashUrl: String?
    get() {
        // Returns the first https DASH source, otherwise the last http one.
        var retUrl: String? = null
        // Only sources typed as DASH manifests count. Sources with a null src or another scheme
        // are ignored, and null is returned when nothing matches.
        sources?.filter { it.type == "application/dash+xml" }?.forEach { video ->
            video.src?.let {
                if (it.startsWith("https")) {
                    return it
                }
                if (it.startsWith("http")) {
                    retUrl = it
                }
            }
        }

        return retUrl
    }
