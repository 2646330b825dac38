/*
 * Maps upload-media DTOs to client media models and back into media-sequence requests. toModel
 * picks the image or video model by media_type and fills the same fields in either, while
 * toMediaSequenceRequest needs a numeric id and a CDN URL, else it returns null.
 */
package com.evvaria.data.converter

import com.evvaria.clientmodels.media.UGCMedia
import com.evvaria.data.rest.request.sessions.social.SessionsMediaSequenceRequest
import com.evvaria.data.rest.response.media.UGCMediaDTO
import com.evvaria.data.rest.response.media.UGCMediaType

/**
 * Any media_type other than image falls to the video branch.
 */
fun UGCMediaDTO.toModel(): UGCMedia = when (media_type) {
    UGCMediaType.image -> {
        // A null url becomes an empty string in both url and cdnContentUrl.
        UGCMedia.UGCImageMedia(
            id = id.toString(),
            uuid = uuid,
            url = url ?: "",
            cdnContentUrl = url ?: "",
            apiKey = credentials?.api_key,
            policy = credentials?.policy,
            signature = credentials?.signature,
            path = path,
            workflows = workflows
        )
    }
    else -> {
        UGCMedia.UGCVideoMedia(
            id = id.toString(),
            uuid = uuid,
            url = url ?: "",
            cdnContentUrl = url ?: "",
            apiKey = credentials?.api_key,
            policy = credentials?.policy,
            signature = credentials?.signature,
            path = path,
            workflows = workflows
        )
    }
}

fun UGCMedia.toMediaSequenceRequest(): SessionsMediaSequenceRequest? {
    val parsedId = id.toLongOrNull()
    // Copying the property to a local lets the null check smart-cast it for the constructor.
    val cdnContentUrl = cdnContentUrl
    return if (parsedId != null && cdnContentUrl != null) {
        SessionsMediaSequenceRequest(
            id = parsedId,
            filestack_cdn_url = cdnContentUrl,
            job_id = uuid
        )
    } else {
        null
    }
}
