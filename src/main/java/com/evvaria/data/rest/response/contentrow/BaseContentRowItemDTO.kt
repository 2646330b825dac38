/*
 * Common shape for content row items: each has an entity type key, an optional string-to-string
 * analytics map and a conversion to a client model.
 */
package com.evvaria.data.rest.response.contentrow

import com.evvaria.clientmodels.contentrow.BaseContentRowItemModel

import com.squareup.moshi.Json

interface BaseContentRowItemDTO {
    @Json(name = "entity_type")
    val entityType: String
    val analytics: Map<String, String>?
    fun toModel(): BaseContentRowItemModel
}
