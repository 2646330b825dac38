/*
 * Implements the recipe contract by fetching recipes through the API resolver and converting them
 * to client models. It keeps a running count of opened recipes in app preferences under one fixed
 * key. The count is read with a default of zero and written back one higher, so it survives
 * process restarts.
 */
package com.evvaria.data.repository.recipe

import com.evvaria.clientmodels.bookmark.RecipeModel
import com.evvaria.data.rest.ApiResolver
import com.evvaria.data.rest.response.courses.RecipeDTO
import com.mc.utils.api.DataResult
import com.mc.utils.prefs.MCPreferenceManager

class RecipeRepositoryImpl(
    private val mcPreferenceManager: MCPreferenceManager,
    private val apiResolver: ApiResolver
) : RecipeRepository {
    /**
     * The chapter id is passed to the API unchanged, null included.
     */
    override suspend fun getRecipes(chapterId: String?) : DataResult<List<RecipeModel>> {
        val recipesForChapter = apiResolver.recipesApi.getRecipesForChapter(chapterId)
        return when (recipesForChapter) {
            is DataResult.Error -> {
                // An API error is returned as is, without conversion.
                return recipesForChapter
            }
            is DataResult.Success -> {
                // Each DTO is converted with toModel; null data stays null inside the Success.
                DataResult.Success(recipesForChapter.data?.map(RecipeDTO::toModel))
            }
        }
    }

    override fun increaseRecipesOpened() {
        // Read-then-write: a stored 3 becomes 4, and a missing key reads as 0 and is written as 1.
        val numberOfRecipesOpened = getNumberOfRecipesOpened()
        mcPreferenceManager
            .appPrefs
            .edit()
            .putInt(recipesOpenedKey, numberOfRecipesOpened + 1)
            .apply()
    }

    /**
     * Returns 0 until increaseRecipesOpened has stored a value.
     */
    override fun getNumberOfRecipesOpened() : Int = mcPreferenceManager.appPrefs.getInt(recipesOpenedKey, 0)

    companion object {
        const val recipesOpenedKey = "recipes_opened"
    }
}
