/*
 * Describes one skill level; only slug is required, and every other field may be null.
 */
package com.evvaria.data.rest.response.library

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LibrarySkillLevelDTO(
    val slug: String,
    val id: String?,
    val parent_id: String?,
    val name: String?,
    val position: Int?
)
