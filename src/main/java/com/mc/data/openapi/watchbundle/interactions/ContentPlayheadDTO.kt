/*
 * Playback state for one content item, mapped by Moshi from snake_case JSON; progress, cursor and
 * bar_percentage are plain Ints with no range checks, and updated_at stays a String.
 */
package com.mc.data.openapi.watchbundle.interactions

import java.util.UUID

import com.squareup.moshi.Json

data class ContentPlayheadDTO(

    @Json(name = "content_uuid")
    val contentUuid: UUID,
    @Json(name = "progress")
    val progress: Int,
    @Json(name = "cursor")
    val cursor: Int,
    @Json(name = "bar_percentage")
    val barPercentage: Int,
    @Json(name = "is_complete")
    val isComplete: Boolean,
    @Json(name = "updated_at")
    val updatedAt: String
)
