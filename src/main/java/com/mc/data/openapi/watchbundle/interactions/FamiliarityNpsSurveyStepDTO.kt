/*
 * Moshi-mapped survey step that carries only a type and a question.
 */
package com.mc.data.openapi.watchbundle.interactions

import com.squareup.moshi.Json

public data class FamiliarityNpsSurveyStepDTO(
  @Json(name = "step_type")
  override val stepType: String,
  @Json(name = "question")
  override val question: String,
) : NpsSurveyStepDTO {
  /**
   * Always null, because the constructor maps no title from JSON.
   */
  override val title: String?
    get() = null
}
