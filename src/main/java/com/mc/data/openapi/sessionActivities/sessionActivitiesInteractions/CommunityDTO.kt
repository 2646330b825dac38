/*
 * Holds a community's name, read from the JSON "name" key.
 */
package com.mc.data.openapi.sessionActivities.sessionActivitiesInteractions

import com.squareup.moshi.Json

public data class CommunityDTO(
  @Json(name = "name") public val name: String,
)
