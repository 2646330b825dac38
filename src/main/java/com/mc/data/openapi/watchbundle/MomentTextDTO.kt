package com.mc.data.openapi.watchbundle

import pf.Json

/**
 * The title sits in its own wrapper object, not directly on MomentDTO.
 */
data class MomentTextDTO (
	@Json(name = "title")
	val title: String
)
