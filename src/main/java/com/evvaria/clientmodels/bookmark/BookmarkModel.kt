package com.evvaria.clientmodels.bookmark

import com.evvaria.clientmodels.courses.ChapterModel
import com.evvaria.clientmodels.courses.SubchapterModel

/**
 * Sealed, so a when over a bookmark covers exactly these three cases.
 */
sealed interface BookmarkModel {
    /**
     * The id of the bookmark object
     */
    val id: String

    /**
     * The id of the recipe/episode/chapter that this bookmark corresponds to
     */
    val bookmarkeeId: String

    /**
     * The type of the bookmarkee I.e Recipe, Chapter, Episode
     */
    val bookmarkType: BookmarkType

    data class RecipeBookmarkModel(
        override val id: String,
        override val bookmarkeeId: String,
        val recipe: RecipeModel
    ) : BookmarkModel {
        /**
         * Declared in the body rather than the constructor, so bookmarkType is left out of equals,
         * hashCode, copy and toString.
         */
        override val bookmarkType: BookmarkType = BookmarkType.RECIPE
    }

    data class ChapterBookmarkModel(
        override val id: String,
        override val bookmarkeeId: String,
        val chapter: ChapterModel
    ): BookmarkModel {
        override val bookmarkType: BookmarkType = BookmarkType.CHAPTER
    }

    data class SubChapterBookmarkModel(
        override val id: String,
        override val bookmarkeeId: String,
        val subchapter: SubchapterModel
    ): BookmarkModel {
        override val bookmarkType: BookmarkType = BookmarkType.SUBCHAPTER
    }
}
