/*
 * Wraps exactly one thumbnail, which the type declares non-null.
 */
package com.evvaria.clientmodels.watchbundle

data class WatchBundleContentImageModel(
        val thumbnail: WatchBundleContentThumbnailModel
)
