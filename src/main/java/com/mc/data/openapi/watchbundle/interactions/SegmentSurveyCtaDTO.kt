package com.mc.data.openapi.watchbundle.interactions

import com.squareup.moshi.Json

/**
 * Both fields are required; neither has a default nor accepts null.
 */
data class SegmentSurveyCtaDTO(

    /**
     * The deep link path of the survey.
     */
    @Json(name = "path")
    val path: String,

    /**
     * The display text of the survey link.
     */
    @Json(name = "text")
    val text: String
)
