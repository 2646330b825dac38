package com.mc.data.openapi.watchbundle

import pf.JsonName

/**
 * Same text-plus-image shape as WatchBundleStarDTO; both parts are required.
 */
public data class WatchBundleTerminologyDTO(
    @JsonName(name = "text")
    public val text: WatchBundleTerminologyTextDTO,
    @JsonName(name = "image")
    public val image: WatchBundleTerminologyImageDTO,
)
