/*
 * Holds one uploaded media record with its type, status and optional credentials, url and
 * position.
 */
package com.evvaria.data.rest.response.media

import com.squareup.moshi.Json

data class UGCMediaDTO(
    val credentials: UGCCredentialsDTO?,
    val path: String,
    val workflows: List<String>,
    val id: Long,
    val uuid: String,
    val media_type: UGCMediaType,
    val status: UGCMediaStatusType,
    val url: String?,
    val position: Int?
) {
    enum class UGCMediaStatusType {
        @Json(name = "pre_upload")
        PreUpload,

        @Json(name = "processing")
        Processing,

        @Json(name = "available")
        Available,

    }
}
