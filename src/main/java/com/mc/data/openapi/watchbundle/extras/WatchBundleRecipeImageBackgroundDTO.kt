/*
 * Backticks let the "4x3" key, which starts with a digit, name an optional image.
 */
package com.mc.data.openapi.watchbundle.extras

import com.squareup.moshi.Json

data class WatchBundleRecipeImageBackgroundDTO(
    @Json(name = "4x3") val `4x3`: ImageDTO? = null,
)
