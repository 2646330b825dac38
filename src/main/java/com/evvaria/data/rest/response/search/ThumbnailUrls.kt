package com.evvaria.data.rest.response.search

import kotlinx.serialization.Serializable

/**
 * The thumbnail URLs of a search hit, keyed by crop. Only the square one is shown; a hit without
 * it gives null.
 */
@Serializable
data class ThumbnailUrls(
    val primary_1x1: String? = null,
)
