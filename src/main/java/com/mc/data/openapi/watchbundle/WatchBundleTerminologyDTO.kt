/*
 * Pairs a terminology entry's required text object with its required image object.
 */
package com.mc.data.openapi.watchbundle

import com.squareup.moshi.Json

public data class WatchBundleTerminologyDTO(
    @Json(name = "text")
    public val text: WatchBundleTerminologyTextDTO,
    @Json(name = "image")
    public val image: WatchBundleTerminologyImageDTO,
)
