/*
 * Maps a status string to one of three audio-friendliness levels.
 */
package com.evvaria.clientmodels.media

enum class AudioFriendliness(val status: String) {
    NONE("non"),
    SOME_WHAT("somewhat"),
    MOSTLY("mostly");

    companion object {
        /**
         * Matching is exact and case-sensitive, and null or unmatched input yields NONE, so
         * callers never get null.
         */
        fun fromString(status: String?): AudioFriendliness {
            return AudioFriendliness.values().firstOrNull { it.status == status } ?: AudioFriendliness.NONE
        }
    }
}
