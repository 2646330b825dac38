/*
 * Models a playback speed chosen from the player's speed menu, deriving the rate multiplier, a
 * preference key and a label resource from a single menu id. A second constructor rebuilds a speed
 * from its stored key by mapping the key back to the menu id. Saving prefKey and reading it again
 * therefore gives the same speed.
 */
package com.mc.core.model.video

import androidx.annotation.StringRes

import com.mc.core.R

/**
 * As a data class, equality and copy use only menuId; init sets the derived properties.
 */
data class VideoSpeed(
    val menuId: Int
) {
    companion object {
        const val KEY_SPEED_2X = "speed_2x"
        const val KEY_SPEED_1_5X = "speed_1.5x"
        const val KEY_SPEED_1_25X = "speed_1.25x"
        const val KEY_SPEED_1X = "speed_1x"
        const val KEY_SPEED_0_75X = "speed_0.75x"
        const val KEY_SPEED_0_5X = "speed_0.5x"
    }

    val value: Float
    val prefKey: String

    @StringRes
    val controlDisplayTextRes: Int

    init {
        when (menuId) {
            R.id.mc_core_player_video_speed_2x -> {
                value = 2.0f
                prefKey = KEY_SPEED_2X
                controlDisplayTextRes = R.string.mc_core_player_video_speed_2x
            }
            R.id.mc_core_player_video_speed_1_5x -> {
                value = 1.5f
                prefKey = KEY_SPEED_1_5X
                controlDisplayTextRes = R.string.mc_core_player_video_speed_1_5x
            }
            R.id.mc_core_player_video_speed_1_25x -> {
                value = 1.25f
                prefKey = KEY_SPEED_1_25X
                controlDisplayTextRes = R.string.mc_core_player_video_speed_1_25x
            }
            R.id.mc_core_player_video_speed_0_75x -> {
                value = 0.75f
                prefKey = KEY_SPEED_0_75X
                controlDisplayTextRes = R.string.mc_core_player_video_speed_0_75x
            }
            R.id.mc_core_player_video_speed_0_5x -> {
                value = 0.5f
                prefKey = KEY_SPEED_0_5X
                controlDisplayTextRes = R.string.mc_core_player_video_speed_0_5x
            }
            else -> {
                value = 1f
                prefKey = KEY_SPEED_1X
                controlDisplayTextRes = R.string.mc_core_player_video_speed_1x
            }
        }
    }

    /**
     * For example, "speed_1.5x" maps to the 1.5x menu id, and init then sets value to 1.5f.
     */
    constructor(key: String) : this(menuId = when (key) {
        KEY_SPEED_2X -> R.id.mc_core_player_video_speed_2x
        KEY_SPEED_1_5X -> R.id.mc_core_player_video_speed_1_5x
        KEY_SPEED_1_25X -> R.id.mc_core_player_video_speed_1_25x
        KEY_SPEED_0_75X -> R.id.mc_core_player_video_speed_0_75x
        KEY_SPEED_0_5X -> R.id.mc_core_player_video_speed_0_5x
        else -> R.id.mc_core_player_video_speed_1x
    })

}
