package com.mc.data.openapi.watchbundle.interactions

import java.util.UUID
import com.squareup.moshi.Json

/**
 * Every field is required and non-null, including the nested cta, so a survey always carries its
 * link.
 */
data class SegmentSurveyDTO(

    /**
     * The internal content identifier
     */
    @Json(name = "content_uuid")
    val contentUuid: UUID,

    /**
     * The title of the survey.
     */
    @Json(name = "title")
    val title: String,

    /**
     * The question to ask in the survey.
     */
    @Json(name = "question")
    val question: String,

    /**
     * The Call-To-Action data.
     */
    @Json(name = "cta")
    val cta: SegmentSurveyCtaDTO
)
