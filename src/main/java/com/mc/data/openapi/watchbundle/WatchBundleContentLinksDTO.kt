/*
 * Holds a content item's watch_page link as a plain string.
 */
package com.mc.data.openapi.watchbundle

import com.squareup.moshi.Json

data class WatchBundleContentLinksDTO(
    @Json(name = "watch_page") val watchPage: String
)
