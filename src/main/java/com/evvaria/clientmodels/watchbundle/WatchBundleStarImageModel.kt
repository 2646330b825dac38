/*
 * Wraps a single thumbnail whose only field is the image1x1 resource.
 */
package com.evvaria.clientmodels.watchbundle

data class WatchBundleStarImageModel(
    val thumbnail: WatchBundleStarThumbnailModel,
)
