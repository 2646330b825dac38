/*
 * Common shape of survey steps; the implementations fill these from constructor fields or hardwire
 * a null title.
 */
package com.mc.data.openapi.watchbundle.interactions

import com.squareup.moshi.Json

public interface NpsSurveyStepDTO {
  @Json(name = "step_type")
  public val stepType: String

  @Json(name = "title")
  public val title: String?

  @Json(name = "question")
  public val question: String?
}
