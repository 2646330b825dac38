package com.mc.data.openapi.watchbundle.interactions

import java.util.UUID

import pf.p_2

/**
 * No range is enforced on progress, cursor or barPercentage, and updatedAt stays an unparsed
 * String.
 */
data class ContentPlayheadDTO(

    @p_2(name = "content_uuid")
    val contentUuid: UUID,
    @p_2(name = "progress")
    val progress: Int,
    @p_2(name = "cursor")
    val cursor: Int,
    @p_2(name = "bar_percentage")
    val barPercentage: Int,
    @p_2(name = "is_complete")
    val isComplete: Boolean,
    @p_2(name = "updated_at")
    val updatedAt: String
)
