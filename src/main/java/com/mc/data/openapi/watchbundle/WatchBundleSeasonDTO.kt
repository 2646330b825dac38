/*
 * Maps a season: a UUID, its sequence number and a nested text object holding the title.
 */
package com.mc.data.openapi.watchbundle

import java.util.UUID

import com.squareup.moshi.Json

public data class WatchBundleSeasonDTO(
    @Json(name = "season_uuid")
    public val seasonUuid: UUID,
    @Json(name = "sequence_number")
    public val sequenceNumber: Int,
    @Json(name = "text")
    public val text: WatchBundleSeasonTextDTO,
)
