package com.mc.data.openapi.watchbundle

import pf.JsonName

/**
 * thumbnail is required here, unlike the nullable thumbnail ratios elsewhere.
 */
public data class WatchBundleStarImageDTO(
    @JsonName(name = "thumbnail")
    public val thumbnail: WatchBundleStarImageThumbnailDTO,
)
