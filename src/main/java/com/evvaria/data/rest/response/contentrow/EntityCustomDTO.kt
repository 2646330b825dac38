package com.evvaria.data.rest.response.contentrow

import com.squareup.moshi.Json

/**
 * A custom tile has no id of its own; it points at redirect_url instead.
 */
data class EntityCustomDTO(
    val title: String?,
    val subtitle: String?,
    val caption: String?,
    @Json(name = "tile_image") val tileImage: TileImageDTO?,
    @Json(name = "redirect_url") val redirectUrl: String?
)
