package com.mc.data.openapi.watchbundle.interactions

import java.util.UUID

import json.JsonName

/**
 * Steps are typed by the interface, so only its three properties are reachable.
 */
public data class NpsSurveyDTO(
  @JsonName(name = "should_take_survey")
  val shouldTakeSurvey: Boolean,
  @JsonName(name = "content_uuid")
  val contentUuid: UUID,
  @JsonName(name = "steps")
  val steps: List<NpsSurveyStepDTO>,
)
