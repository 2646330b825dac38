/*
 * Bookmark keyed by content UUID rather than its own UUID; the timestamp stays an unparsed String.
 */
package com.mc.data.openapi.watchbundle.interactions

import java.util.UUID

import com.squareup.moshi.Json

data class ContentBookmarkDTO(

    @Json(name = "content_uuid")
    val contentUuid: UUID,
    @Json(name = "bookmarked_at")
    val bookmarkedAt: String
)
