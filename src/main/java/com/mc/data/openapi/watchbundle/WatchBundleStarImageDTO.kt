/*
 * Wraps the required "thumbnail" object inside a star's image.
 */
package com.mc.data.openapi.watchbundle

import com.squareup.moshi.Json

public data class WatchBundleStarImageDTO(
    @Json(name = "thumbnail")
    public val thumbnail: WatchBundleStarImageThumbnailDTO,
)
