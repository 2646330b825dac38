/*
 * Carries a session activity post's submitted and private flags, entry text and attachment list,
 * all optional and null by default.
 */
package com.mc.data.openapi.sessionActivities.sessionActivitiesInteractions

import com.squareup.moshi.Json

public data class SessionActivityPostDTO(
  @Json(name = "is_submitted") public val isSubmitted: Boolean? = null,
  @Json(name = "is_private") public val isPrivate: Boolean? = null,
  @Json(name = "entry") public val entry: String? = null,
  @Json(name = "attachments") public val attachments: List<SessionActivityPostAttachmentsInnerDTO>? = null,
)
