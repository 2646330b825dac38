/*
 * Holds the optional level0 and level1 slug strings; either may be null or absent.
 */
package com.evvaria.data.rest.response.library

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FilterSkillSlugDTO(
    @Json(name = "level0") val primarySkillSlug: String?,
    @Json(name = "level1") val secondarySkillSlug: String?
)
