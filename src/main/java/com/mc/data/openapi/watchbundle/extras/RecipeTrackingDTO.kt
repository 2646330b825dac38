/*
 * Tracking fields for a recipe: resource type and ID, without a title.
 */
package com.mc.data.openapi.watchbundle.extras

import com.squareup.moshi.Json

data class RecipeTrackingDTO(
    @Json(name = "resource_type") val resourceType: String,
    @Json(name = "resource_id") val resourceId: String
)
