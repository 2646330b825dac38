package com.mc.data.openapi.watchbundle.interactions

import java.util.UUID

import pf.p_2

/**
 * Same shape as ContentPlayheadAllOfDTO but a separate type, so the two are not interchangeable.
 */
data class ContentResumeDTO(

    @p_2(name = "content_uuid")
    val contentUuid: UUID
)
