/*
 * Moshi shape of an HTTP error body: errors is untyped, error is a string.
 */
package com.mc.utils.api.error

import com.squareup.moshi.Json

data class HttpErrorModel(
    @Json(name = "errors") val errors: Any?,
    @Json(name = "error") val error: String?,
)
