/*
 * Describes one playable content item, bundling its text, thumbnail, release details, moments and
 * analytics metadata with its runtime, download flag and sequence number.
 */
package com.evvaria.clientmodels.watchbundle

data class WatchBundleContentModel(
        val contentUUID: String,
        val brightcoveVideoId: String,
        val runtimeInSeconds: Long,
        val isDownloadable: Boolean,
        val sequenceNumber: Int,
        val releaseDetails: WatchBundleContentReleaseDetailsModel,
        val text: WatchBundleContentTextModel,
        val thumbnailImage: WatchBundleContentThumbnailModel,
        val moments: List<WatchBundleMomentModel>,
        val watchPageLink: String,
        val seasonUUID: String?,
        val metadata: WatchBundleContentAnalyticsModel
)
