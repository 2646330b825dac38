/*
 * Request body naming only which UGCMediaType of media to generate.
 */
package com.evvaria.data.rest.request.media

import com.evvaria.data.rest.response.media.UGCMediaType

data class GenerateUGCMediaRequest(
    val media_type: UGCMediaType,
)
