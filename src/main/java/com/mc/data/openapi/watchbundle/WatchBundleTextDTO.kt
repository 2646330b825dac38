/*
 * Moshi-mapped watch bundle text in which all four JSON fields, from title through continued_title
 * and subtitle to description, are non-null strings.
 */
package com.mc.data.openapi.watchbundle

import com.squareup.moshi.Json

data class WatchBundleTextDTO(
    @Json(name = "title")
    val title: String,
    @Json(name = "continued_title")
    val continuedTitle: String,
    @Json(name = "subtitle")
    val subtitle: String,
    @Json(name = "description")
    val description: String
)
