/*
 * Wraps a moment's title, which sits under the moment's text key in JSON.
 */
package com.mc.data.openapi.watchbundle

import com.squareup.moshi.Json

data class MomentTextDTO (
	@Json(name = "title")
	val title: String
)
