/*
 * Carries one optional link, read from the JSON key "details_page".
 */
package com.mc.data.openapi.watchbundle

import com.squareup.moshi.Json

public data class WatchBundleLinksDTO(
    @Json(name = "details_page")
    public val detailsPage: String? = null,
)
