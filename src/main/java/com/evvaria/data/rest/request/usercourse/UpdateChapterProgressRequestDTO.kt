/*
 * Moshi request body carrying a chapter id and a Long cursor under snake_case keys.
 */
package com.evvaria.data.rest.request.usercourse

import com.squareup.moshi.Json

data class UpdateChapterProgressRequestDTO(
    @Json(name = "chapter_id") val chapterId: String,
    @Json(name = "cursor") val cursor: Long
)
