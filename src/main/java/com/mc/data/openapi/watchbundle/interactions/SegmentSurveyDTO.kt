package com.mc.data.openapi.watchbundle.interactions

import java.util.UUID
import pf.p_2

/**
 * Every field is required and non-null, including the nested cta, so a survey always carries its
 * link.
 */
data class SegmentSurveyDTO(

    /**
     * The internal content identifier
     */
    @p_2(name = "content_uuid")
    val contentUuid: UUID,

    /**
     * The title of the survey.
     */
    @p_2(name = "title")
    val title: String,

    /**
     * The question to ask in the survey.
     */
    @p_2(name = "question")
    val question: String,

    /**
     * The Call-To-Action data.
     */
    @p_2(name = "cta")
    val cta: SegmentSurveyCtaDTO
)
