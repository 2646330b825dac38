/*
 * Immutable bookmark that carries an optional subchapter model and defaults its type to
 * SUBCHAPTER.
 */
package com.mc.core.bookmark

import com.evvaria.clientmodels.bookmark.BookmarkType
import com.evvaria.clientmodels.courses.SubchapterModel

/**
 * The defaulted type comes before the required bookmarkeeId, so callers use named arguments to
 * leave it out.
 */
data class SubChapterBookmark(
    override val id: String,
    override val type: BookmarkType = BookmarkType.SUBCHAPTER,
    override val bookmarkeeId: String,
    val subchapter: SubchapterModel?,
    override val instructorName: String
) : Bookmark
