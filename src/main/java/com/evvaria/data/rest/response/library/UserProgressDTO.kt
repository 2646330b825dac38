/*
 * Holds a progress record for a content item, as read from JSON by UserProgressDTOJsonAdapter,
 * with required id, flags and optional fields.
 */
package com.evvaria.data.rest.response.library

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserProgressDTO(

    val index_identifier: String,
    val content_type: String?,
    val content_id: Int,
    val cursor_percentage: Double?,
    val is_recently_played: Boolean,
    val is_completed: Boolean,
    val redirect_path: String?

)
