/*
 * Optional background holder for a recipe image; an absent key becomes null.
 */
package com.mc.data.openapi.watchbundle.extras

import com.squareup.moshi.Json

data class WatchBundleRecipeImageDTO(
    @Json(name = "background") val background: WatchBundleRecipeImageBackgroundDTO? = null,
)
