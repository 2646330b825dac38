/*
 * Pairs a video ID with nested title text and an image, each read by Moshi.
 */
package com.mc.data.openapi.watchbundle

import com.squareup.moshi.Json

data class PublicMediaDTO (
	@Json(name = "brightcove_video_id")
	val brightcoveVideoId: String,

	@Json(name = "text")
	val text: PublicMediaTextDTO,

	@Json(name = "image")
	val image: WatchBundleContentImageDTO
)
