package com.mc.data.openapi.watchbundle

import java.util.UUID

import pf.JsonName

/**
 * No field has a default, so all three must be supplied.
 */
public data class WatchBundleSeasonDTO(
    @JsonName(name = "season_uuid")
    public val seasonUuid: UUID,
    @JsonName(name = "sequence_number")
    public val sequenceNumber: Int,
    @JsonName(name = "text")
    public val text: WatchBundleSeasonTextDTO,
)
