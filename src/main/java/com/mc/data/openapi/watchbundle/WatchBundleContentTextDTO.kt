/*
 * Maps a content item's text: title is required, while subtitle and description default to null
 * when missing.
 */
package com.mc.data.openapi.watchbundle

import com.squareup.moshi.Json

data class WatchBundleContentTextDTO(
    @Json(name = "title") val title: String,
    @Json(name = "subtitle") val subtitle: String? = null,
    @Json(name = "description") val description: String? = null
)
