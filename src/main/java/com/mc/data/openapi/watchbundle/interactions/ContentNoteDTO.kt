/*
 * Note text tied to one content item, which is identified by its UUID.
 */
package com.mc.data.openapi.watchbundle.interactions

import java.util.UUID

import com.squareup.moshi.Json

data class ContentNoteDTO(

    @Json(name = "content_uuid")
    val contentUuid: UUID,
    @Json(name = "entry")
    val entry: String
)
