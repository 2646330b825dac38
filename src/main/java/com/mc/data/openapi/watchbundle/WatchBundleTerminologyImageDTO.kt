package com.mc.data.openapi.watchbundle

import pf.JsonName

/**
 * The overlay is optional and defaults to null when not supplied.
 */
public data class WatchBundleTerminologyImageDTO(
    @JsonName(name = "watch_bundle_overlay")
    public val watchBundleOverlay: WatchBundleTerminologyImageWatchBundleOverlayDTO? = null,
)
