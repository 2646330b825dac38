/*
 * Contract for storing chapter models, looking them up by id, and clearing them.
 */
package com.evvaria.data.repository.chapters

import com.evvaria.clientmodels.courses.ChapterModel

interface ChaptersCache {
    fun putChapter(chapter: ChapterModel)
    fun getChapter(chapterId: String): ChapterModel?
    fun clear()
}
