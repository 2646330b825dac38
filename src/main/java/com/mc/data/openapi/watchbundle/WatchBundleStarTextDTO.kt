package com.mc.data.openapi.watchbundle

import pf.JsonName

/**
 * name and description are both required strings with no defaults.
 */
public data class WatchBundleStarTextDTO(
    @JsonName(name = "name")
    public val name: String,
    @JsonName(name = "description")
    public val description: String,
)
