/*
 * Parses optional "1x1" and "16x9" image variants; missing keys stay null.
 */
package com.mc.data.openapi.watchbundle

import com.squareup.moshi.Json

public data class WatchBundleImageThumbnailDTO(
    @Json(name = "1x1")
    public val `1x1`: ImageDTO? = null,
    @Json(name = "16x9")
    public val `16x9`: ImageDTO? = null,
)
