/*
 * Holds course tracking fields read by Moshi from snake_case keys; only the vanity name is
 * optional.
 */
package com.mc.data.openapi.watchbundle

import com.squareup.moshi.Json

data class CourseTrackingDTO (
	@Json(name = "course_slug")
	val courseSlug: String,

	@Json(name = "course_id")
	val courseId: String,

	@Json(name = "course_vanity_name")
	val courseVanityName: String? = null
)
