/*
 * Ties each of three flag constants to the snake_case string held in featureKey.
 */
package com.evvaria.clientmodels.experiments

enum class FeatureFlag(
    val featureKey: String
) {
    PLAYBACK_RESTRICTIONS_ENABLE(featureKey = "playback_restrictions_enable"),
    SESSIONS_DISCOVERY_ENABLED(featureKey = "sessions_discovery_android_enabled"),
    SUBCHAPTER_BOOKMARKING_ENABLED(featureKey = "subchapter_bookmarking_enabled")
}
