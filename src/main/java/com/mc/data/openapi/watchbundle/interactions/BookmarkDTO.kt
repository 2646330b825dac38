/*
 * Bookmark record decoded by Moshi; bookmarked_at stays a raw String, not parsed into a time type.
 */
package com.mc.data.openapi.watchbundle.interactions

import java.util.UUID

import com.squareup.moshi.Json

data class BookmarkDTO(

    @Json(name = "uuid")
    val uuid: UUID,
    @Json(name = "bookmarked_at")
    val bookmarkedAt: String
)
