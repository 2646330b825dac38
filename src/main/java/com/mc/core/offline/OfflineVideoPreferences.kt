/*
 * Stores offline download settings in the app SharedPreferences held by MCPreferenceManager: two
 * switches, the chosen video quality, and one Long per video for where playback stopped. Each
 * getter reads its key with a default, and each setter writes one key through the androidx edit
 * extension, which applies the change.
 */
package com.mc.core.offline

import androidx.core.content.edit

import com.mc.core.model.video.VideoQuality
import com.mc.utils.prefs.MCPreferenceManager

/**
 * Offline download settings and the playback position of each downloaded video, kept in the app
 * preferences.
 */
class OfflineVideoPreferences(
    private val prefManager: MCPreferenceManager
) {
    companion object {
        const val KEY_METERED_DOWNLOAD_ENABLED = "offline_metered_download_enabled"
        const val KEY_AUTO_DELETE_ENABLED = "offline_auto_delete_enabled"
        const val KEY_VIDEO_QUALITY = "offline_video_quality"
        /**
         * The video id is appended to this prefix, so video abc123 keeps its position under
         * offline_playback_position_abc123.
         */
        const val KEY_PLAYBACK_POSITION_PREFIX = "offline_playback_position_"
    }

    /**
     * False until it is set; the auto-delete switch works the same way.
     */
    fun isMeteredDownloadEnabled(): Boolean =
        prefManager.appPrefs.getBoolean(KEY_METERED_DOWNLOAD_ENABLED, false)

    fun setMeteredDownloadEnabled(enabled: Boolean) {
        prefManager.appPrefs.edit { putBoolean(KEY_METERED_DOWNLOAD_ENABLED, enabled) }
    }

    fun isAutoDeleteEnabled(): Boolean =
        prefManager.appPrefs.getBoolean(KEY_AUTO_DELETE_ENABLED, false)

    fun setAutoDeleteEnabled(enabled: Boolean) {
        prefManager.appPrefs.edit { putBoolean(KEY_AUTO_DELETE_ENABLED, enabled) }
    }

    /**
     * 0 until a position has been stored for the video.
     */
    fun getPlaybackPositionMillis(videoId: String): Long =
        prefManager.appPrefs.getLong(KEY_PLAYBACK_POSITION_PREFIX + videoId, 0L)

    fun setPlaybackPositionMillis(videoId: String, positionMillis: Long) {
        prefManager.appPrefs.edit { putLong(KEY_PLAYBACK_POSITION_PREFIX + videoId, positionMillis) }
    }

    /**
     * Standard until another quality has been chosen.
     */
    fun getVideoQualitySetting(): VideoQuality =
        VideoQuality.fromPreferenceValue(
            prefManager.appPrefs.getString(KEY_VIDEO_QUALITY, null) ?: VideoQuality.VALUE_QUALITY_STANDARD
        )

    /**
     * Stores quality.value, the string that getVideoQualitySetting passes back to
     * VideoQuality.fromPreferenceValue.
     */
    fun setVideoQualitySetting(quality: VideoQuality) {
        prefManager.appPrefs.edit { putString(KEY_VIDEO_QUALITY, quality.value) }
    }
}
