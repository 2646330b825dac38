/*
 * Moshi model of one document: link, title, tracking identifiers, and an image that may be absent.
 */
package com.mc.data.openapi.watchbundle.extras

import com.squareup.moshi.Json

data class DocumentDTO(
    @Json(name = "url") val url: String,
    @Json(name = "text") val text: DocumentTextDTO,
    @Json(name = "tracking") val tracking: DocumentTrackingDTO,
    @Json(name = "image") val image: DocumentImageDTO? = null
)
