/*
 * Maps asset key strings to content types, with UNKNOWN catching every unmatched key.
 */
package com.evvaria.clientmodels.media

enum class McContentType(val assetKey: String) {
    COURSE_CHAPTER("Course Chapter"),
    COURSE_TRAILER("Course Trailer"),
    COURSE_PREVIEW("Course Preview"),
    SERIES("Series"),
    FALCON_CARD("Card"),
    SESSIONS_ACTIVITY("Task"),
    SESSIONS_HUB_TRAILER("Camp Marketing"),
    SESSIONS_TRAILER("Camp Trailer"),
    UNKNOWN("Unknown");

    companion object {
        /**
         * Matching on assetKey is exact and case-sensitive, so "Task" gives SESSIONS_ACTIVITY
         * while "task" falls through to UNKNOWN.
         */
        fun fromString(value: String): McContentType =
            entries.find { it.assetKey == value } ?: UNKNOWN
    }
}
