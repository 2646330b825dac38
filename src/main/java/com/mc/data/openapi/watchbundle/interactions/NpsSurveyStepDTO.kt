package com.mc.data.openapi.watchbundle.interactions

import json.JsonName

public interface NpsSurveyStepDTO {
  @JsonName(name = "step_type")
  public val stepType: String

  /**
   * Only step_type is non-null; title and question may be null for a step.
   */
  @JsonName(name = "title")
  public val title: String?

  @JsonName(name = "question")
  public val question: String?
}
