/*
 * Holds optional background images for the 16x9 and 12x5 aspect ratios; the property names need
 * backticks because Kotlin identifiers cannot start with a digit.
 */
package com.mc.data.openapi.watchbundle

import com.squareup.moshi.Json

data class WatchBundleImageBackgroundDTO (
    @Json(name = "16x9")
    val `16x9`: ImageDTO? = null,
    @Json(name = "12x5")
    val `12x5`: ImageDTO? = null,
)
