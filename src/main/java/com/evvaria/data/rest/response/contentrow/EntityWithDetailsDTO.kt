/*
 * Moshi model of a content-row entity with display details, where only id is required and
 * tileImage maps to the JSON key tile_image.
 */
package com.evvaria.data.rest.response.contentrow

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EntityWithDetailsDTO(
    override val id: String,
    override val title: String?,
    override val subtitle: String?,
    override val caption: String?,
    @Json(name = "tile_image") override val tileImage: TileImageDTO?
) : BaseEntityWithDetails
