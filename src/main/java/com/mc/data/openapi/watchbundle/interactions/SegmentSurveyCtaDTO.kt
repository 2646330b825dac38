package com.mc.data.openapi.watchbundle.interactions

import pf.p_2

/**
 * Both fields are required; neither has a default nor accepts null.
 */
data class SegmentSurveyCtaDTO(

    /**
     * The deep link path of the survey.
     */
    @p_2(name = "path")
    val path: String,

    /**
     * The display text of the survey link.
     */
    @p_2(name = "text")
    val text: String
)
