/*
 * Maps chapter type text from the API onto enum values.
 */
package com.evvaria.clientmodels.courses

enum class ChapterType(val valueFromApi: String) {
    CHAPTER("chapter"),
    EPISODE("episode"),
    UNKNOWN("unknown_in_android_app");

    companion object {
        /**
         * Matches without regard to case; null or unmatched text yields UNKNOWN.
         */
        fun fromString(typeText: String?): ChapterType =
            values().firstOrNull { it.valueFromApi.equals(typeText, ignoreCase = true) } ?: UNKNOWN
    }
}
