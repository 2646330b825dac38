/*
 * Two thumbnail images, 1x1 and 16x9, each of which may independently be null.
 */
package com.evvaria.clientmodels.watchbundle

data class WatchBundleThumbnailModel(
    val image1x1: WatchBundleImageResourceModel?,
    val image16x9: WatchBundleImageResourceModel?
)
