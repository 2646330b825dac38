package com.mc.data.openapi.watchbundle.interactions

import json.JsonName

/**
 * Carries no title, unlike the improvement and numerical rating steps.
 */
public data class FamiliarityNpsSurveyStepDTO(
  @JsonName(name = "step_type")
  val stepType: String,
  @JsonName(name = "question")
  val question: String,
)
