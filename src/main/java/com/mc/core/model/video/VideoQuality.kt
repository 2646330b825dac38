/*
 * Describes three playback quality tiers, each carrying a preference string, a short label
 * resource and caps on audio bitrate and video height. The companion factories turn menu ids and
 * stored preference strings into a tier, and toAnalyticsValue turns a tier back into its string.
 * Unrecognised input falls back to Standard.
 */
package com.mc.core.model.video

import androidx.annotation.IdRes

import com.mc.core.R

/**
 * The subclasses are classes, not objects, and don't override equals, so compare tiers with is,
 * not ==.
 */
sealed class VideoQuality(
    val value: String,
    val controlDisplayTextRes: Int,
    val maxAudioBitrate: Int,
    val maxVideoHeight: Int,
) {

    class Standard(): VideoQuality(
        value = VALUE_QUALITY_STANDARD,
        controlDisplayTextRes = R.string.mc_core_player_video_quality_standard_short,
        maxAudioBitrate = SQ_MAX_AUDIO_BITRATE,
        maxVideoHeight = SQ_MAX_VIDEO_HEIGHT,
    )

    /**
     * The Int.MAX_VALUE caps leave both audio bitrate and video height unlimited.
     */
    class High: VideoQuality(
        value = VALUE_QUALITY_HIGH,
        controlDisplayTextRes = R.string.mc_core_player_video_quality_high_short,
        maxAudioBitrate = Int.MAX_VALUE,
        maxVideoHeight = Int.MAX_VALUE,
    )

    class Low: VideoQuality(
        value = VALUE_QUALITY_LOW,
        controlDisplayTextRes = R.string.mc_core_player_video_quality_low_short,
        maxAudioBitrate = LQ_MAX_AUDIO_BITRATE,
        maxVideoHeight = LQ_MAX_VIDEO_HEIGHT,
    )

    companion object {
        const val VALUE_QUALITY_LOW = "low"
        const val VALUE_QUALITY_STANDARD = "standard"
        const val VALUE_QUALITY_HIGH = "high"

        private const val LQ_MAX_AUDIO_BITRATE = 96_000
        private const val LQ_MAX_VIDEO_HEIGHT = 360

        private const val SQ_MAX_AUDIO_BITRATE = 128_000
        private const val SQ_MAX_VIDEO_HEIGHT = 720

        fun fromMenuId(@IdRes menuId: Int): VideoQuality {
            return when (menuId) {
                R.id.mc_core_player_video_quality_high -> High()
                R.id.mc_core_player_video_quality_low -> Low()
                else -> Standard()
            }
        }

        /**
         * Matching is exact and case-sensitive, so "HIGH" yields Standard.
         */
        fun fromPreferenceValue(value: String): VideoQuality {
            return when (value) {
                VALUE_QUALITY_HIGH -> High()
                VALUE_QUALITY_LOW -> Low()
                else -> Standard()
            }
        }
    }

    /**
     * Returns the same strings as the VALUE_QUALITY constants for each tier.
     */
    fun toAnalyticsValue(): String {
        return when (this) {
            is High -> "high"
            is Low -> "low"
            else -> "standard"
        }
    }
}
