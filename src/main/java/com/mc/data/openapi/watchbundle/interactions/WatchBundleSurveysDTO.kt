/*
 * Moshi maps the nps and segment JSON keys to optional survey payloads, and either missing key
 * becomes null.
 */
package com.mc.data.openapi.watchbundle.interactions

import com.squareup.moshi.Json

data class WatchBundleSurveysDTO(
    @Json(name = "nps")
    val nps: NpsSurveyDTO? = null,
    @Json(name = "segment")
    val segment: SegmentSurveyDTO? = null
)
