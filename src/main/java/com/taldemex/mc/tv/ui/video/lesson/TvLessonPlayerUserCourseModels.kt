/*
 * Builds a PlayerUserCourse with one progress entry per given chapter, in the chapters' order.
 * Durations come from the chapters and cursors from the user's saved progress.
 */
package com.taldemex.mc.tv.ui.video.lesson

import com.evvaria.clientmodels.courses.ChapterModel
import com.evvaria.clientmodels.courses.UserCourseModel

fun ChapterModel.toPlayerChapterProgress(cursorInSeconds: Long): PlayerChapterProgress {
    return PlayerChapterProgress(
        chapterId = id,
        durationSecs = durationInSeconds,
        cursorSecs = cursorInSeconds
    )
}

fun UserCourseModel.toPlayerUserCourse(
    chapters: List<ChapterModel>
): PlayerUserCourse {
    // Lookup by chapter id. If ids repeat, associateBy keeps the last entry, and a chapter with no
    // saved entry gets cursor 0.
    val progressByChapterId = chapterProgressEntries?.associateBy { it.chapterId } ?: emptyMap()

    return PlayerUserCourse(
        id = id,
        courseId = courseId,
        resumeChapterId = resumeChapterId,
        chapterProgressEntries = chapters.map { chapter ->
            chapter.toPlayerChapterProgress(
                cursorInSeconds = progressByChapterId[chapter.id]?.cursorSecs ?: 0L
            )
        }
    )
}
