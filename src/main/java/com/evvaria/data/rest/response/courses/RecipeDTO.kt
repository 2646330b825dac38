/*
 * Holds one recipe parsed from JSON, where only id is required, and converts it to the client
 * RecipeModel.
 */
package com.evvaria.data.rest.response.courses

import com.evvaria.clientmodels.bookmark.RecipeModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Json(name = "recipe")
data class RecipeDTO(
    var title: String? = null,
    var serves: String? = null,
    var primary_chapter_id: Long? = null,
    var ingredients: String? = null,
    var instructions: String? = null,
    var cover_image: String? = null,
    var id: Long
) {
    /**
     * Both numeric ids become text, and each absent string field becomes an empty string, so the
     * model receives no null strings.
     */
    fun toModel(): RecipeModel {
        return RecipeModel(
            id.toString(),
            title.orEmpty(),
            serves.orEmpty(),
            ingredients.orEmpty(),
            instructions.orEmpty(),
            primary_chapter_id.toString(),
            cover_image.orEmpty()
        )
    }
}
