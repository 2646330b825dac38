/*
 * Maps a bookmark response into one of the client BookmarkModel variants, chosen by
 * bookmarkee_type, wrapping the converted bookmarkee in a chapter, subchapter or recipe model.
 * toModel is the only public entry point. Each private builder converts bookmarkee with the shared
 * ErrorTracker and returns null when bookmarkee is absent or its conversion returns null.
 */
package com.evvaria.data.rest.response.courses.bookmark

import com.evvaria.clientmodels.bookmark.BookmarkModel
import com.evvaria.clientmodels.bookmark.BookmarkType
import com.evvaria.contracts.error.ErrorTracker
import com.squareup.moshi.JsonClass

/**
 * Moshi reads and writes this class through BookmarkDTOJsonAdapter; id and bookmarkee_id are
 * required, while the other two properties default to null.
 */
@JsonClass(generateAdapter = true)
data class BookmarkDTO(

    val bookmarkee_type: String? = null,
    val id: String,
    val bookmarkee_id: String,
    val bookmarkee: BookmarkeeDTO? = null,
) {

    /**
     * id is the bookmark's own id; bookmarkeeId carries bookmarkee_id.
     */
    private fun toChapterBookmarkModel(errorTracker: ErrorTracker): BookmarkModel.ChapterBookmarkModel? {
        return bookmarkee?.toChapterModel(errorTracker)?.let {
            BookmarkModel.ChapterBookmarkModel(
                id = id,
                bookmarkeeId = bookmarkee_id,
                chapter = it
            )
        }
    }

    private fun toRecipeMBookmarkModel(errorTracker: ErrorTracker): BookmarkModel.RecipeBookmarkModel? {
        return bookmarkee?.toRecipeModel(errorTracker)?.let {
            BookmarkModel.RecipeBookmarkModel(
                id = id,
                bookmarkeeId = bookmarkee_id,
                recipe = it
            )
        }
    }

    private fun toSubChapterBookmarkModel(errorTracker: ErrorTracker): BookmarkModel.SubChapterBookmarkModel? {
        return bookmarkee?.toSubChapterModel(errorTracker)?.let {
            BookmarkModel.SubChapterBookmarkModel(
                id = id,
                bookmarkeeId = bookmarkee_id,
                subchapter = it
            )
        }
    }

    /**
     * An unknown or null bookmarkee_type returns null without calling any builder.
     */
    fun toModel(errorTracker: ErrorTracker): BookmarkModel? {
        return when (bookmarkee_type) {
            BookmarkType.RECIPE.value -> toRecipeMBookmarkModel(errorTracker)
            BookmarkType.SUBCHAPTER.value -> toSubChapterBookmarkModel(errorTracker)
            BookmarkType.CHAPTER.value -> toChapterBookmarkModel(errorTracker)
            // EPISODE bookmarks reuse the chapter conversion, so they come back as
            // ChapterBookmarkModel.
            BookmarkType.EPISODE.value -> toChapterBookmarkModel(errorTracker)
            else -> null
        }
    }
}
