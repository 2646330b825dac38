/*
 * Moshi-mapped moment bookmark: a UUID plus the bookmark time kept as raw text.
 */
package com.mc.data.openapi.watchbundle.interactions

import java.util.UUID

import com.squareup.moshi.Json

public data class MomentBookmarkDTO(
  @Json(name = "moment_uuid")
  val momentUuid: UUID,
  @Json(name = "bookmarked_at")
  val bookmarkedAt: String,
)
