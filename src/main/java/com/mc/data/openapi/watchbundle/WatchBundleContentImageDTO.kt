package com.mc.data.openapi.watchbundle

import pf.Json

/**
 * Image object holding only the thumbnail entry.
 */
data class WatchBundleContentImageDTO(
    @Json(name = "thumbnail") val thumbnail: WatchBundleContentImageThumbnailDTO
)
