/*
 * Holds the required "title" string nested under a season's "text" key.
 */
package com.mc.data.openapi.watchbundle

import com.squareup.moshi.Json

public data class WatchBundleSeasonTextDTO(
    @Json(name = "title")
    public val title: String,
)
