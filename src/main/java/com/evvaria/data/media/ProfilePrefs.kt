/*
 * Holds only string keys for caption, video quality and playback speed preferences, plus a key for
 * 1x speed.
 */
package com.evvaria.data.media

class ProfilePrefs() {
    companion object {
        const val PREF_CAPTIONS_ENABLED = "captions_enabled"
        const val PREF_CAPTIONS_LANGUAGE_SETTING = "captions_language_setting"
        const val PREF_VIDEO_QUALITY = "player_video_quality"
        const val PREF_VIDEO_SPEED = "player_video_speed"
        const val KEY_VIDEO_SPEED_1X = "speed_1x"
    }
}
