/*
 * Image reference with a required URL and an optional alt text, read via Moshi.
 */
package com.mc.data.openapi.watchbundle

import com.squareup.moshi.Json

data class ImageDTO (
	@Json(name = "url")
	val url: String,

	@Json(name = "alt_text")
	val altText: String? = null
)
