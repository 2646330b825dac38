/*
 * A ChaptersCache that stores nothing: put and clear do nothing, and every lookup returns null.
 */
package com.evvaria.data.repository.chapters

import com.evvaria.clientmodels.courses.ChapterModel

class ChaptersNoCache : ChaptersCache {

    override fun clear() {}

    override fun getChapter(chapterId: String): ChapterModel? {
        return null
    }

    override fun putChapter(chapter: ChapterModel) {}
}
