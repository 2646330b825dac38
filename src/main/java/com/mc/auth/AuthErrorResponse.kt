/*
 * Maps a JSON error field to message, which is null when the field is absent.
 */
package com.mc.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthErrorResponse(
    @Json(name ="error")
    val message: String? = null
)
