/*
 * Wraps a content item's image object, which carries only a thumbnail.
 */
package com.mc.data.openapi.watchbundle

import com.squareup.moshi.Json

data class WatchBundleContentImageDTO(
    @Json(name = "thumbnail") val thumbnail: WatchBundleContentImageThumbnailDTO
)
