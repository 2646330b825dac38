/*
 * Moshi maps one content item of a watch bundle from snake_case JSON keys onto Kotlin properties,
 * with download, release, text, image, links and tracking details each held in its own nested DTO.
 */
package com.mc.data.openapi.watchbundle

import java.util.UUID

import com.squareup.moshi.Json

/**
 * seasonUuid alone defaults to null, so JSON without that key still maps; every other property is
 * non-null with no default.
 */
data class WatchBundleContentDTO(
    @Json(name = "content_uuid") val contentUuid: UUID,
    @Json(name = "brightcove_video_id") val brightcoveVideoId: String,
    @Json(name = "runtime") val runtime: Int,
    @Json(name = "download_details") val downloadDetails: WatchBundleContentDownloadDetailsDTO,
    @Json(name = "sequence_number") val sequenceNumber: Int,
    @Json(name = "release_details") val releaseDetails: WatchBundleContentReleaseDetailsDTO,
    @Json(name = "text") val text: WatchBundleContentTextDTO,
    @Json(name = "image") val image: WatchBundleContentImageDTO,
    @Json(name = "moments") val moments: List<MomentDTO>,
    @Json(name = "links") val links: WatchBundleContentLinksDTO,
    @Json(name = "tracking") val tracking: WatchBundleContentTrackingDTO,
    @Json(name = "season_uuid") val seasonUuid: UUID? = null
)
