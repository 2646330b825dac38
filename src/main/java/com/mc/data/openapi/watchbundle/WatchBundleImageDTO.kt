/*
 * Groups a watch bundle's title overlay, background and thumbnail images, each optional and null
 * by default when the JSON leaves it out.
 */
package com.mc.data.openapi.watchbundle

import com.squareup.moshi.Json

data class WatchBundleImageDTO (
    @Json(name = "title_overlay")
    val titleOverlay: WatchBundleImageTitleOverlayDTO? = null,
    @Json(name = "background")
    val background: WatchBundleImageBackgroundDTO? = null,
    @Json(name = "thumbnail")
    val thumbnail: WatchBundleImageThumbnailDTO? = null,
)
