/*
 * Moshi model pairing a bookmarked item's UUID with its bookmark timestamp string.
 */
package com.mc.data.openapi.bookmarks

import com.squareup.moshi.Json
import java.util.UUID

data class BookmarkDTO(
    @Json(name = "uuid") val uuid : UUID,
    @Json(name = "bookmarked_at") val bookmarkedAt : String
)
