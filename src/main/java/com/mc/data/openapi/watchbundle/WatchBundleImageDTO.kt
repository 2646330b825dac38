package com.mc.data.openapi.watchbundle

import pf.p_2

/**
 * Every part defaults to null, so an image with no parts is valid. Null-check each one.
 */
data class WatchBundleImageDTO (
    @p_2(name = "title_overlay")
    val titleOverlay: WatchBundleImageTitleOverlayDTO? = null,
    @p_2(name = "background")
    val background: WatchBundleImageBackgroundDTO? = null,
    @p_2(name = "thumbnail")
    val thumbnail: WatchBundleImageThumbnailDTO? = null,
)
