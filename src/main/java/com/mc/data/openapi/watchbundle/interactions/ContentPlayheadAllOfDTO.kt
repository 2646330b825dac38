package com.mc.data.openapi.watchbundle.interactions

import java.util.UUID

import pf.p_2

/**
 * Holds only the content UUID; ContentPlayheadDTO repeats this field alongside its position
 * fields.
 */
data class ContentPlayheadAllOfDTO(

    @p_2(name = "content_uuid")
    val contentUuid: UUID
)
