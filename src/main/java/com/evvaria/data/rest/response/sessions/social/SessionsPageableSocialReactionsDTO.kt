/*
 * Holds one page of post reactions plus a cursor that may be null.
 */
package com.evvaria.data.rest.response.sessions.social

data class SessionsPageableSocialReactionsDTO(
	val results: List<SessionsSocialPostReactionDTO>,
	val cursor: String?,
)
