package com.evvaria.data.rest.response.contentrow

import com.squareup.moshi.Json

/**
 * A row tile's image. Both fields may be absent; the alt text becomes the image's content
 * description.
 */
data class TileImageDTO(
    val url: String?,
    @Json(name = "alt_text") val contentDescription: String?
)
