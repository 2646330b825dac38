/*
 * Moshi decodes a moment from JSON: its UUID, position, nested title text and tracking resource.
 */
package com.mc.data.openapi.watchbundle

import java.util.UUID
import com.squareup.moshi.Json

data class MomentDTO (
	@Json(name = "moment_uuid")
	val momentUuid: UUID,

	@Json(name = "position")
	val position: Int,

	@Json(name = "text")
	val text: MomentTextDTO,

	@Json(name = "tracking")
	val tracking: MomentTrackingDTO
)
