/*
 * Shared properties of an entity with an id, optional title, subtitle and caption texts, and an
 * optional tile image read from tile_image.
 */
package com.evvaria.data.rest.response.contentrow

import com.squareup.moshi.Json

interface BaseEntityWithDetails {
    val id: String
    val title: String?
    val subtitle: String?
    val caption: String?
    @Json(name = "tile_image")
    val tileImage: TileImageDTO?
}
