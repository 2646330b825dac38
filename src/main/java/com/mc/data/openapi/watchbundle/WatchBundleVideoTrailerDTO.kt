/*
 * Moshi-mapped trailer that pairs a Brightcove video id with non-null text and image objects, with
 * the text typed as PublicMediaTextDTO.
 */
package com.mc.data.openapi.watchbundle

import com.squareup.moshi.Json

data class WatchBundleVideoTrailerDTO(
    @Json(name = "brightcove_video_id")
    val brightcoveVideoId: String,
    @Json(name = "text")
    val text: PublicMediaTextDTO,
    @Json(name = "image")
    val image: WatchBundleContentImageDTO
)
