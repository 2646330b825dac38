/*
 * Survey envelope read from JSON; its steps are typed by an interface, so Moshi needs a registered
 * polymorphic adapter to build them.
 */
package com.mc.data.openapi.watchbundle.interactions

import java.util.UUID

import com.squareup.moshi.Json

public data class NpsSurveyDTO(
  @Json(name = "should_take_survey")
  val shouldTakeSurvey: Boolean,
  @Json(name = "content_uuid")
  val contentUuid: UUID,
  @Json(name = "steps")
  val steps: List<NpsSurveyStepDTO>,
)
