/*
 * Holds the tracking identifiers for one item in a watch bundle, with Moshi mapping the snake_case
 * JSON keys onto camelCase properties.
 */
package com.mc.data.openapi.watchbundle

import com.squareup.moshi.Json

data class WatchBundleContentTrackingDTO (
    @Json(name = "content_type")
    val contentType: String,
    @Json(name = "content_id")
    val contentId: String,
    @Json(name = "chapter_slug")
    val chapterSlug: String,
    @Json(name = "resource_type")
    val resourceType: String,
    @Json(name = "resource_id")
    val resourceId: String,
)
