/*
 * Moshi-mapped video holder whose only field, trailer, is nullable.
 */
package com.mc.data.openapi.watchbundle

import com.squareup.moshi.Json

data class WatchBundleVideoDTO(
    @Json(name = "trailer")
    val trailer: WatchBundleVideoTrailerDTO? = null
)
