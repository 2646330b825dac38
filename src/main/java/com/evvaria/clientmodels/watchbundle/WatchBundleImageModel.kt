/*
 * Groups three nullable image parts, so callers must null-check each one before use.
 */
package com.evvaria.clientmodels.watchbundle

data class WatchBundleImageModel(
        val titleOverlay: WatchBundleImageResourceModel?,
        val background: WatchBundleBackgroundModel?,
        val thumbnail: WatchBundleThumbnailModel?
)
