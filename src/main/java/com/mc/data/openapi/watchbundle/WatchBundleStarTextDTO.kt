/*
 * Holds a star's name and description; both keys are required strings.
 */
package com.mc.data.openapi.watchbundle

import com.squareup.moshi.Json

public data class WatchBundleStarTextDTO(
    @Json(name = "name")
    public val name: String,
    @Json(name = "description")
    public val description: String,
)
