/*
 * Carries only the UUID of the content item to resume, with no position data.
 */
package com.mc.data.openapi.watchbundle.interactions

import java.util.UUID

import com.squareup.moshi.Json

data class ContentResumeDTO(

    @Json(name = "content_uuid")
    val contentUuid: UUID
)
