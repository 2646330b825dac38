/*
 * Moshi-mapped playback position: progress, cursor and bar percentage as integers, a completion
 * flag and the update time as raw text.
 */
package com.mc.data.openapi.watchbundle.interactions

import com.squareup.moshi.Json

public data class PlayheadDTO(
  @Json(name = "progress")
  val progress: Int,
  @Json(name = "cursor")
  val cursor: Int,
  @Json(name = "bar_percentage")
  val barPercentage: Int,
  @Json(name = "is_complete")
  val isComplete: Boolean,
  @Json(name = "updated_at")
  val updatedAt: String,
)
