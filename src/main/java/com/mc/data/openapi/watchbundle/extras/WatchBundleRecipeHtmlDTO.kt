/*
 * Carries a recipe's ingredients and instructions as two required HTML strings.
 */
package com.mc.data.openapi.watchbundle.extras

import com.squareup.moshi.Json

data class WatchBundleRecipeHtmlDTO(
    @Json(name = "ingredients") val ingredients: String,
    @Json(name = "instructions") val instructions: String,
)
