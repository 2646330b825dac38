/*
 * Pairs a star's required text and image objects; neither field is nullable.
 */
package com.mc.data.openapi.watchbundle

import com.squareup.moshi.Json

public data class WatchBundleStarDTO(
    @Json(name = "text")
    public val text: WatchBundleStarTextDTO,
    @Json(name = "image")
    public val image: WatchBundleStarImageDTO,
)
