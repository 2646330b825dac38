/*
 * Reads and writes whether the audio-mode intro has been viewed, as a boolean in the app
 * preferences held by the injected preference manager.
 */
package com.mc.core.model.video

import androidx.core.content.edit

import com.mc.utils.prefs.MCPreferenceManager

class MediaPreferences(
    private val prefManager: MCPreferenceManager
) {
    companion object {
        const val KEY_START_IN_AUDIO_MODE = "start_in_audio_mode"
        const val KEY_AUDIO_DESCRIPTORS_ENABLED = "audio_descriptors_enabled"
        const val AUDIO_MODE_INTRO_VIEWED_KEY = "audioModeIntroViewedKey"
    }

    fun setAudioModeIntroViewed(viewed: Boolean) {
        // The core-ktx edit block applies without blocking, and the in-memory value updates at
        // once.
        prefManager.appPrefs.edit {
            putBoolean(AUDIO_MODE_INTRO_VIEWED_KEY, viewed)
        }
    }

    fun isAudioModeIntroViewed(): Boolean {
        // A missing key reads false, so the intro counts as unseen.
        return prefManager.appPrefs.getBoolean(AUDIO_MODE_INTRO_VIEWED_KEY, false)
    }
}
