/*
 * Holds the image1x1 resource that WatchBundleStarModel and WatchBundleStarImageModel both
 * reference.
 */
package com.evvaria.clientmodels.watchbundle

data class WatchBundleStarThumbnailModel(
    val image1x1: WatchBundleImageResourceModel,
)
