package com.mc.data.openapi.watchbundle.extras

import pf.p_2

/**
 * Only image may be absent and defaults to null; url, text and tracking are required.
 */
data class DocumentDTO(
    @p_2(name = "url") val url: String,
    @p_2(name = "text") val text: DocumentTextDTO,
    @p_2(name = "tracking") val tracking: DocumentTrackingDTO,
    @p_2(name = "image") val image: DocumentImageDTO? = null
)
