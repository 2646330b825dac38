/*
 * Survey step with a required title and question; its fields match the improvement step exactly.
 */
package com.mc.data.openapi.watchbundle.interactions

import com.squareup.moshi.Json

public data class NumericalRatingNpsSurveyStepDTO(
  @Json(name = "step_type")
  override val stepType: String,
  @Json(name = "title")
  override val title: String,
  @Json(name = "question")
  override val question: String,
) : NpsSurveyStepDTO
