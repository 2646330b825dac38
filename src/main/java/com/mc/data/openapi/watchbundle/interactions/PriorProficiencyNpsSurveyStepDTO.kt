package com.mc.data.openapi.watchbundle.interactions

import com.squareup.moshi.Json

/**
 * Like the familiarity step, this has only step_type and question, no title.
 */
public data class PriorProficiencyNpsSurveyStepDTO(
  @Json(name = "step_type")
  val stepType: String,
  @Json(name = "question")
  val question: String,
)
