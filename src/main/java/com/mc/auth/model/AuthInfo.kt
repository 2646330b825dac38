/*
 * User email, which must be present and non-null, plus an optional first name.
 */
package com.mc.auth.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class AuthInfo(
    @Json(name = "email") val email: String,
    @Json(name = "firstName") val firstName: String? = null
)
