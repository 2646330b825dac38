/*
 * Holds a user's course record and looks up per-chapter progress by chapter id, with zero percent
 * when no entry exists.
 */
package com.evvaria.clientmodels.courses

import java.util.Date

/**
 * Model defined to store user course data
 */
data class UserCourseModel(
    val id: String,
    val courseId: String,
    val profileId: String?,
    val profileUuid: String?,
    val updatedAt: Date?,
    val completedAt: Date?,
    val resumeChapterId: String?,
    val isEnrolled: Boolean = true,
    val chapterProgressEntries: List<ChapterProgressModel>?
) {
    fun getChapterCursorPercent(chapterId: String): Int {
        return getChapterProgressEntry(chapterId)?.progressInPercentage ?: 0
    }

    fun getChapterProgressEntry(chapterId: String): ChapterProgressModel? {
        // Builds a map on each call; duplicate chapter ids keep the last entry, and a null list
        // yields null.
        return chapterProgressEntries?.associateBy { it.chapterId }?.get(chapterId)
    }
}
