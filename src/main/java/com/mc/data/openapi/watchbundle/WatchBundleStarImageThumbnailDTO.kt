package com.mc.data.openapi.watchbundle

import pf.JsonName

/**
 * Unlike WatchBundleImageThumbnailDTO, only 1x1 exists and it is required.
 */
public data class WatchBundleStarImageThumbnailDTO(
    @JsonName(name = "1x1")
    public val `1x1`: ImageDTO,
)
