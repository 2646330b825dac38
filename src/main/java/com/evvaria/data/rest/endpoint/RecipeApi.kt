/*
 * Declares the Retrofit call that lists recipes filtered by chapter ID; a null ID leaves the
 * filter out.
 */
package com.evvaria.data.rest.endpoint

import com.evvaria.data.rest.response.courses.RecipeDTO
import com.mc.utils.api.DataResult
import retrofit2.http.GET
import retrofit2.http.Query

interface RecipeApi {

    @GET("/jsonapi/v1/recipes")
    suspend fun getRecipesForChapter(@Query("filter[chapter_id]") chapterId: String? = null): DataResult<List<RecipeDTO>>
}
