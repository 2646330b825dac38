/*
 * Holds the email that AuthHash carries under its "info" key.
 */
package com.mc.core.model.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthInfo(
  @Json(name = "email") val email: String
)
