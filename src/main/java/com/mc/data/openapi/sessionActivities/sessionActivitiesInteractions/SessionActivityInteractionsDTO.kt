/*
 * Pairs an optional post and community for a session activity; each defaults to null.
 */
package com.mc.data.openapi.sessionActivities.sessionActivitiesInteractions

import com.squareup.moshi.Json

public data class SessionActivityInteractionsDTO(
  @Json(name = "post") public val post: SessionActivityPostDTO? = null,
  @Json(name = "community") public val community: CommunityDTO? = null,
)
