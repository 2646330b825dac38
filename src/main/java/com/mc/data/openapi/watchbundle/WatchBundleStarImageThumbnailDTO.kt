/*
 * Requires the "1x1" image, unlike the nullable image thumbnail fields.
 */
package com.mc.data.openapi.watchbundle

import com.squareup.moshi.Json

public data class WatchBundleStarImageThumbnailDTO(
    @Json(name = "1x1")
    public val `1x1`: ImageDTO,
)
