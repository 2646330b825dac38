/*
 * Holds the nullable text read from a JSON object's "en-US" key.
 */
package com.evvaria.data.rest.response.library

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LibraryResultTextDTO(
    @Json(name = "en-US") val text: String?,
)
