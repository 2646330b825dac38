/*
 * Pairs a required slug string with a required LibraryResultTextDTO name.
 */
package com.evvaria.data.rest.response.library

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FilterSkillLevelDTO(
    val slug: String,
    val name: LibraryResultTextDTO
)
