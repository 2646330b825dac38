/*
 * Maps release_details: is_released is required, while released_on stays a raw string that
 * defaults to null.
 */
package com.mc.data.openapi.watchbundle

import com.squareup.moshi.Json

data class WatchBundleContentReleaseDetailsDTO(
    @Json(name = "is_released") val isReleased: Boolean,
    @Json(name = "released_on") val releasedOn: String? = null
)
