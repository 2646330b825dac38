/*
 * Pairs a star's text with its thumbnail, as listed in highlightedStars.
 */
package com.evvaria.clientmodels.watchbundle

data class WatchBundleStarModel(
    val text: WatchBundleInstructorTextModel,
    val thumbnailImage: WatchBundleStarThumbnailModel,
)
