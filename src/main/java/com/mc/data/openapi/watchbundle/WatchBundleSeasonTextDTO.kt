package com.mc.data.openapi.watchbundle

import pf.JsonName

/**
 * title is non-null with no default, so every season needs one.
 */
public data class WatchBundleSeasonTextDTO(
    @JsonName(name = "title")
    public val title: String,
)
