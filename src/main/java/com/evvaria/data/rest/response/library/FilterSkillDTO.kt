/*
 * Holds the two skill-level lists read from the level0 and level1 keys; either may be null.
 */
package com.evvaria.data.rest.response.library

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FilterSkillDTO(
    @Json(name = "level0") val primarySkills: List<FilterSkillLevelDTO>?,
    @Json(name = "level1") val secondarySkills: List<FilterSkillLevelDTO>?
)
