package com.mc.data.openapi.watchbundle.interactions

import json.JsonName

/**
 * updated_at stays a plain string; progress, cursor and percentage are whole Ints.
 */
public data class PlayheadDTO(
  @JsonName(name = "progress")
  val progress: Int,
  @JsonName(name = "cursor")
  val cursor: Int,
  @JsonName(name = "bar_percentage")
  val barPercentage: Int,
  @JsonName(name = "is_complete")
  val isComplete: Boolean,
  @JsonName(name = "updated_at")
  val updatedAt: String,
)
