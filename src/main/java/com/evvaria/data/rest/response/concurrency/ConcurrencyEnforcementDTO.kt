/*
 * Holds the four values of a concurrency check response, read from the JSON keys authorized,
 * active, limit and interval, and toModel copies them in that same order into a
 * ConcurrencyEnforcementModel.
 */
package com.evvaria.data.rest.response.concurrency

import com.evvaria.clientmodels.concurrency.ConcurrencyEnforcementModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ConcurrencyEnforcementDTO(
    @Json(name = "authorized") val isAuthorized: Boolean,
    @Json(name = "active") val activeStreamsCount: Int,
    @Json(name = "limit") val maxStreamsAllowed: Int,
    @Json(name = "interval") val intervalInSeconds: Int
) {
    fun toModel() = ConcurrencyEnforcementModel(
        isAuthorized,
        activeStreamsCount,
        maxStreamsAllowed,
        intervalInSeconds
    )
}
