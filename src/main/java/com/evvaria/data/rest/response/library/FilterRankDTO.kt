/*
 * Describes one ranking filter: an integer content type with optional skill and category.
 */
package com.evvaria.data.rest.response.library

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FilterRankDTO(
    val content_type: Int,
    val skill: LibrarySkillDTO?,
    val category: LibrarySkillLevelDTO?
)
