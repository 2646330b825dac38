/*
 * Optional ID token and a string-to-string raw info map, keyed id_token and raw_info in JSON.
 */
package com.mc.auth.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class AuthExtra(
    @Json(name = "id_token") val idToken: String? = null,
    @Json(name = "raw_info") val rawInfo: Map<String, String>? = null
)
