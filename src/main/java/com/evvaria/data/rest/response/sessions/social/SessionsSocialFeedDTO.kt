/*
 * Moshi model of a feed page: posts, a nullable cursor and an optional community.
 */
package com.evvaria.data.rest.response.sessions.social

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SessionsSocialFeedDTO(
	val results: List<SessionsSocialPostDTO>,
	val cursor: String?,
	val community: SessionsCommunityDTO? = null,
)
