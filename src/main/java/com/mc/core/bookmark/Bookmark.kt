/*
 * Turns client bookmark models into the app's sealed Bookmark types. toBookmark picks a mapper
 * from the model's bookmarkType. Each mapper copies the id, bookmarkee id and content, and leaves
 * instructorName as an empty string.
 */
package com.mc.core.bookmark

import com.evvaria.clientmodels.bookmark.BookmarkModel
import com.evvaria.clientmodels.bookmark.BookmarkType
import com.mc.core.recipes.model.Recipe

/**
 * The cast assumes that bookmarkType matches the model's subclass; if they differ, the cast throws
 * ClassCastException. EPISODE goes down the chapter path.
 */
fun BookmarkModel.toBookmark(): Bookmark =
    when (bookmarkType) {
        BookmarkType.RECIPE   ->(this as BookmarkModel.RecipeBookmarkModel).toRecipeBookmark()
        BookmarkType.SUBCHAPTER  ->(this as BookmarkModel.SubChapterBookmarkModel).toSubChapterBookmark()
        BookmarkType.CHAPTER, BookmarkType.EPISODE->(this as BookmarkModel.ChapterBookmarkModel).toChapterBookmark()
    }

/**
 * No type is passed, so the result takes ChapterBookmark's default of CHAPTER, even for an EPISODE
 * model.
 */
fun BookmarkModel.ChapterBookmarkModel.toChapterBookmark():ChapterBookmark =
    ChapterBookmark(
        this.id,
        bookmarkeeId = this.bookmarkeeId,
        chapter = this.chapter,
        instructorName = ""
    )

fun BookmarkModel.RecipeBookmarkModel.toRecipeBookmark():RecipeBookmark =
    RecipeBookmark(
        this.id,
        Recipe.createFromModel(this.recipe),
        bookmarkeeId = this.bookmarkeeId,
        instructorName = ""
    )

fun BookmarkModel.SubChapterBookmarkModel.toSubChapterBookmark():SubChapterBookmark =
    SubChapterBookmark(
        this.id,
        bookmarkeeId = this.bookmarkeeId,
        subchapter = this.subchapter,
        instructorName = ""
    )

/**
 * A bookmarked chapter, subchapter or recipe, as the bookmark list shows it.
 */
sealed interface Bookmark {
    val id: String
    val type: BookmarkType
    val bookmarkeeId: String
    val instructorName: String
}
