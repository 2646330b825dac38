package com.mc.data.openapi.watchbundle

import pf.JsonName

/**
 * Both ratios may be absent; backticks allow names starting with digits.
 */
public data class WatchBundleImageThumbnailDTO(
    @JsonName(name = "1x1")
    public val `1x1`: ImageDTO? = null,
    @JsonName(name = "16x9")
    public val `16x9`: ImageDTO? = null,
)
