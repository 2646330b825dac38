package com.mc.data.openapi.watchbundle.interactions

import json.JsonName

/**
 * Here title and question are non-null, though the step interface allows null.
 */
public data class ImprovementNpsSurveyStepDTO(
  @JsonName(name = "step_type")
  val stepType: String,
  @JsonName(name = "title")
  val title: String,
  @JsonName(name = "question")
  val question: String,
)
