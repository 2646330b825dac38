/*
 * Holds a recipe's text fields, its primary chapter id and an optional cover image.
 */
package com.evvaria.clientmodels.bookmark

data class RecipeModel(
    val id: String,
    val title: String,
    val serves: String,
    val ingredients: String,
    val instructions: String,
    val primaryChapterId: String,
    val coverImage: String?
)
