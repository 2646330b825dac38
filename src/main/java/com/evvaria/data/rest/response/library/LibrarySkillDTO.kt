/*
 * Pairs two required skill levels, read from the JSON keys "level0" and "level1".
 */
package com.evvaria.data.rest.response.library

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LibrarySkillDTO(
    @Json(name = "level0") val primarySkill: LibrarySkillLevelDTO,
    @Json(name = "level1") val subSkill: LibrarySkillLevelDTO,
)
