package com.mc.data.openapi.watchbundle

import pf.JsonName

/**
 * url is required, while altText defaults to null when omitted.
 */
public data class WatchBundleImageTitleOverlayDTO(
    @JsonName(name = "url")
    public val url: String,
    @JsonName(name = "alt_text")
    public val altText: String? = null,
)
