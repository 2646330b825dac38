/*
 * Pairs a required video id string with an optional title and an optional thumbnail.
 */
package com.evvaria.clientmodels.watchbundle

data class WatchBundleMediaModel(
        val brightcoveVideoId: String,
        val title: String?,
        val thumbnailImage: WatchBundleContentThumbnailModel?
)
