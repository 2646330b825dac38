package com.mc.data.openapi.watchbundle.interactions

import json.JsonName

/**
 * Like the familiarity step, this has only step_type and question, no title.
 */
public data class PriorProficiencyNpsSurveyStepDTO(
  @JsonName(name = "step_type")
  val stepType: String,
  @JsonName(name = "question")
  val question: String,
)
