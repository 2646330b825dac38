/*
 * Maps an overlay image: "url" is required, "alt_text" defaults to null.
 */
package com.mc.data.openapi.watchbundle

import com.squareup.moshi.Json

public data class WatchBundleImageTitleOverlayDTO(
    @Json(name = "url")
    public val url: String,
    @Json(name = "alt_text")
    public val altText: String? = null,
)
