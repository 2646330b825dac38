/*
 * Three required strings form the request body, and the generated Moshi adapter writes clientUuid
 * under the JSON key uuid.
 */
package com.evvaria.data.rest.request.concurrency

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ConcurrencyEnforcementRequestDTO(
    @Json(name = "uuid")
    val clientUuid: String,
    @Json(name = "asset_type")
    val assetType: String,
    @Json(name = "video_id")
    val videoId: String,
)
