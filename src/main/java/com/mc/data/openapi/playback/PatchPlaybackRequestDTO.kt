package com.mc.data.openapi.playback

import com.squareup.moshi.Json

/**
 * [PatchPlaybackRequestDTO] a simple model
 * required for request body of patch playback request
 *
 * [cursor] -> refers to the time the pointer(cursor) is
 * sitting in current moment
 *
 * */
data class PatchPlaybackRequestDTO(
    @Json(name = "cursor") val cursor : Int
)
