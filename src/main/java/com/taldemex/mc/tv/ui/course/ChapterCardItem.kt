/*
 * What a chapter card can show: a chapter with optional progress, an upcoming episode without
 * progress, or an empty item with an optional teaser.
 */
package com.taldemex.mc.tv.ui.course

import com.evvaria.clientmodels.courses.ChapterModel
import com.evvaria.clientmodels.courses.ChapterProgressModel

sealed class ChapterCardItem {
    class ChapterItem(val chapter: ChapterModel, val chapterProgress: ChapterProgressModel?) : ChapterCardItem()
    class UpcomingEpisodeItem(val chapter: ChapterModel) : ChapterCardItem()
    class EmptyItem(val teaser: String?) : ChapterCardItem()
}
