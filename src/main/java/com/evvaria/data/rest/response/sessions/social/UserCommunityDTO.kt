/*
 * Wraps a community whose name may be null or absent.
 */
package com.evvaria.data.rest.response.sessions.social

data class UserCommunityDTO(
    val name: String?
)
