package com.evvaria.data.rest.response.sessions

/**
 * The domains whose links are turned into links in session markdown.
 */
data class SessionsDomainWhitelistDTO(
    val whitelist: List<String>?,
)
