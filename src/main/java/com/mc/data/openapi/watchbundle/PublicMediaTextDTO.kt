/*
 * Title text for a media entry, nested under that entry's text key.
 */
package com.mc.data.openapi.watchbundle

import com.squareup.moshi.Json

data class PublicMediaTextDTO (
	@Json(name = "title")
	val title: String
)
