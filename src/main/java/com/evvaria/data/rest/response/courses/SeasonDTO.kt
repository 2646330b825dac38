/*
 * Holds one season from JSON with a required id and title, and maps it to SeasonModel, reading a
 * missing availability flag as false.
 */
package com.evvaria.data.rest.response.courses

import com.evvaria.clientmodels.courses.SeasonModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SeasonDTO(
  val id: String,
  val title: String,
  val teaser: String?,
  val is_available: Boolean?
) {

    fun toModel(): SeasonModel = SeasonModel(
        id,
        title,
        teaser,
        is_available ?: false
    )
}
