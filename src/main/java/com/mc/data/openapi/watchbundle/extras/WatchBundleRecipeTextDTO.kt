/*
 * Required recipe title and servings, with servings kept as a string.
 */
package com.mc.data.openapi.watchbundle.extras

import com.squareup.moshi.Json

data class WatchBundleRecipeTextDTO(
    @Json(name = "title") val title: String,
    @Json(name = "serves") val serves: String,
)
