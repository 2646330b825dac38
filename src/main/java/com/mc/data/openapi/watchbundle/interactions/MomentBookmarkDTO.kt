package com.mc.data.openapi.watchbundle.interactions

import java.util.UUID

import json.JsonName

/**
 * bookmarked_at is kept as raw text, not parsed into a time type.
 */
public data class MomentBookmarkDTO(
  @JsonName(name = "moment_uuid")
  val momentUuid: UUID,
  @JsonName(name = "bookmarked_at")
  val bookmarkedAt: String,
)
