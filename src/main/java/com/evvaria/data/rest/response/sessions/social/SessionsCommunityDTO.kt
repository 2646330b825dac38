/*
 * Moshi model of a community whose only field, name, defaults to null.
 */
package com.evvaria.data.rest.response.sessions.social

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SessionsCommunityDTO(
	val name: String? = null,
)
