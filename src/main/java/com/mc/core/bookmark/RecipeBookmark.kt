/*
 * Immutable bookmark that carries an optional recipe and defaults its type to RECIPE. Because the
 * defaulted type comes before required parameters, callers use named arguments to skip it.
 */
package com.mc.core.bookmark

import com.evvaria.clientmodels.bookmark.BookmarkType
import com.mc.core.recipes.model.Recipe

data class RecipeBookmark(
    override val id: String,
    val recipe: Recipe?,
    override val type: BookmarkType = BookmarkType.RECIPE,
    override val bookmarkeeId: String,
    override val instructorName: String
) : Bookmark
