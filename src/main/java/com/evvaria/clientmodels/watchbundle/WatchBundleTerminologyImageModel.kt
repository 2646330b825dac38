/*
 * Holds the one optional overlay image for watch bundle terminology.
 */
package com.evvaria.clientmodels.watchbundle

data class WatchBundleTerminologyImageModel(
    val watchBundleOverlay: WatchBundleImageResourceModel?
)
