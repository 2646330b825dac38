/*
 * Records a user's progress on one chapter and derives a completion percentage from it.
 */
package com.evvaria.clientmodels.courses

import java.util.Date

data class ChapterProgressModel(
    val id: String,
    val userCourseId: String,
    val chapterId: String,
    val updatedAt: Date?,
    val isCompleted: Boolean,
    val durationSecs: Long,
    val progressSecs: Long,
    val cursorSecs: Long,
) {
    /**
     * Uses the cursor position, not progressSecs: a cursor at 45 of 60 seconds gives 75, and a
     * zero duration returns 0 so there is no division by zero.
     */
    val progressInPercentage: Int get() {
        return when {
            durationSecs == 0L -> 0
            cursorSecs >= durationSecs -> 100
            else -> (cursorSecs.toFloat() / durationSecs * 100).toInt()
        }
    }
}
