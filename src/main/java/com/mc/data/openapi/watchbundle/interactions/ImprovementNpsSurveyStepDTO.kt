/*
 * Moshi-mapped survey step that requires a title and question, narrowing the interface's nullable
 * ones to non-null.
 */
package com.mc.data.openapi.watchbundle.interactions

import com.squareup.moshi.Json

public data class ImprovementNpsSurveyStepDTO(
  @Json(name = "step_type")
  override val stepType: String,
  @Json(name = "title")
  override val title: String,
  @Json(name = "question")
  override val question: String,
) : NpsSurveyStepDTO
