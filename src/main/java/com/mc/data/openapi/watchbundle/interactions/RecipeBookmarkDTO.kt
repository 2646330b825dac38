package com.mc.data.openapi.watchbundle.interactions

import java.util.UUID

import json.JsonName

/**
 * recipe_uuid must parse as a UUID; bookmarked_at stays unparsed text.
 */
public data class RecipeBookmarkDTO(
  @JsonName(name = "recipe_uuid")
  val recipeUuid: UUID,
  @JsonName(name = "bookmarked_at")
  val bookmarkedAt: String,
)
