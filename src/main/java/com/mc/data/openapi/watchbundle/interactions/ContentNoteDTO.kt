package com.mc.data.openapi.watchbundle.interactions

import java.util.UUID

import pf.p_2

/**
 * Both fields are non-null with no defaults, so a note always carries its content UUID.
 */
data class ContentNoteDTO(

    @p_2(name = "content_uuid")
    val contentUuid: UUID,
    @p_2(name = "entry")
    val entry: String
)
