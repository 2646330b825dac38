package com.mc.data.openapi.watchbundle.interactions

import java.util.UUID

import pf.p_2

/**
 * Both fields are required; bookmarkedAt stays a raw String and is not parsed here.
 */
data class BookmarkDTO(

    @p_2(name = "uuid")
    val uuid: UUID,
    @p_2(name = "bookmarked_at")
    val bookmarkedAt: String
)
