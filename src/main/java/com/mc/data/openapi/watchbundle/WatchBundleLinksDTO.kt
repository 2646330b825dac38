package com.mc.data.openapi.watchbundle

import pf.JsonName

/**
 * detailsPage defaults to null, so an empty object still constructs.
 */
public data class WatchBundleLinksDTO(
    @JsonName(name = "details_page")
    public val detailsPage: String? = null,
)
