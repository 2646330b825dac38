/*
 * Holds only the content UUID, which ContentPlayheadDTO also carries alongside its progress
 * fields.
 */
package com.mc.data.openapi.watchbundle.interactions

import java.util.UUID

import com.squareup.moshi.Json

data class ContentPlayheadAllOfDTO(

    @Json(name = "content_uuid")
    val contentUuid: UUID
)
