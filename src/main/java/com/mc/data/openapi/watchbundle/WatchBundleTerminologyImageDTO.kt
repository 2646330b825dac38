/*
 * Wraps an optional "watch_bundle_overlay" object, which stays null when the key is missing.
 */
package com.mc.data.openapi.watchbundle

import com.squareup.moshi.Json

public data class WatchBundleTerminologyImageDTO(
    @Json(name = "watch_bundle_overlay")
    public val watchBundleOverlay: WatchBundleTerminologyImageWatchBundleOverlayDTO? = null,
)
