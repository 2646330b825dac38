/*
 * Moshi-mapped recipe bookmark: a recipe UUID plus the bookmark time as raw text.
 */
package com.mc.data.openapi.watchbundle.interactions

import java.util.UUID

import com.squareup.moshi.Json

public data class RecipeBookmarkDTO(
  @Json(name = "recipe_uuid")
  val recipeUuid: UUID,
  @Json(name = "bookmarked_at")
  val bookmarkedAt: String,
)
