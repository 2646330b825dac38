/*
 * Tracking identifiers for a moment: resource type and resource ID, both non-null strings.
 */
package com.mc.data.openapi.watchbundle

import com.squareup.moshi.Json

data class MomentTrackingDTO (
	@Json(name = "resource_type")
	val resourceType: String,

	@Json(name = "resource_id")
	val resourceId: String
)
