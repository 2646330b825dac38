package com.mc.data.openapi.watchbundle

import pf.JsonName

/**
 * Both text and image are required; neither is nullable or defaulted.
 */
public data class WatchBundleStarDTO(
    @JsonName(name = "text")
    public val text: WatchBundleStarTextDTO,
    @JsonName(name = "image")
    public val image: WatchBundleStarImageDTO,
)
