package com.mc.data.openapi.watchbundle.interactions

import java.util.UUID

import pf.p_2

/**
 * Same shape as BookmarkDTO, but keyed by content UUID; both fields are required.
 */
data class ContentBookmarkDTO(

    @p_2(name = "content_uuid")
    val contentUuid: UUID,
    @p_2(name = "bookmarked_at")
    val bookmarkedAt: String
)
