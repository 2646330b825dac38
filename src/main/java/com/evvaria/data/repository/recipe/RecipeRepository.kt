/*
 * Contract for loading recipes, optionally for one chapter, and for keeping a count of recipes
 * opened.
 */
package com.evvaria.data.repository.recipe

import com.evvaria.clientmodels.bookmark.RecipeModel
import com.mc.utils.api.DataResult

interface RecipeRepository {
    suspend fun getRecipes(chapterId: String? = null) : DataResult<List<RecipeModel>>
    fun increaseRecipesOpened()
    fun getNumberOfRecipesOpened() : Int
}
