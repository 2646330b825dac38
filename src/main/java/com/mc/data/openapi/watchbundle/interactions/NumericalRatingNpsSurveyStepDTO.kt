package com.mc.data.openapi.watchbundle.interactions

import json.JsonName

/**
 * Same fields as the improvement step, with title and question both required.
 */
public data class NumericalRatingNpsSurveyStepDTO(
  @JsonName(name = "step_type")
  val stepType: String,
  @JsonName(name = "title")
  val title: String,
  @JsonName(name = "question")
  val question: String,
)
