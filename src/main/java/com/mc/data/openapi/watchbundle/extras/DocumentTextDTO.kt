/*
 * Holds a document's text fields; the JSON carries only a title.
 */
package com.mc.data.openapi.watchbundle.extras

import com.squareup.moshi.Json

data class DocumentTextDTO(
    @Json(name = "title") val title: String
)
