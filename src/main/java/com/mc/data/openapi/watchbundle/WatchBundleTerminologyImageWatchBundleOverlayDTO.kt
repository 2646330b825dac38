/*
 * Moshi-mapped overlay image whose url is required and whose alt_text is nullable.
 */
package com.mc.data.openapi.watchbundle

import com.squareup.moshi.Json

data class WatchBundleTerminologyImageWatchBundleOverlayDTO(
    @Json(name = "url")
    val url: String,
    @Json(name = "alt_text")
    val altText: String? = null
)
