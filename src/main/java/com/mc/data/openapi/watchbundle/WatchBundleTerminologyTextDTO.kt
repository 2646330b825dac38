/*
 * Moshi-mapped terminology text made of three non-null strings, read from the JSON names
 * watch_bundle, season and content.
 */
package com.mc.data.openapi.watchbundle

import com.squareup.moshi.Json

data class WatchBundleTerminologyTextDTO(
    @Json(name = "watch_bundle")
    val watchBundle: String,
    @Json(name = "season")
    val season: String,
    @Json(name = "content")
    val content: String
)
