/*
 * Survey step shaped like the familiarity one, with only a type and a question mapped.
 */
package com.mc.data.openapi.watchbundle.interactions

import com.squareup.moshi.Json

public data class PriorProficiencyNpsSurveyStepDTO(
  @Json(name = "step_type")
  override val stepType: String,
  @Json(name = "question")
  override val question: String,
) : NpsSurveyStepDTO {
  /**
   * Always null, since no title is mapped.
   */
  override val title: String?
    get() = null
}
