/*
 * Describes one post attachment by its required url and an optional media type.
 */
package com.mc.data.openapi.sessionActivities.sessionActivitiesInteractions

import com.squareup.moshi.Json

public data class SessionActivityPostAttachmentsInnerDTO(
  @Json(name = "url") public val url: String,
  @Json(name = "type") public val type: Type? = null,
) {
  public enum class Type(public val `value`: String) {
    @Json(name = "ImageAttachment")
    imageAttachment("ImageAttachment"),
    @Json(name = "VideoAttachment")
    videoAttachment("VideoAttachment"),
  }
}
