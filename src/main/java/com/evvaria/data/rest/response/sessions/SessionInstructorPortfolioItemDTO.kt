/*
 * Describes one instructor portfolio item whose media type, image URL, video and position may each
 * be absent.
 */
package com.evvaria.data.rest.response.sessions

import com.evvaria.data.rest.response.media.UGCMediaType

data class SessionInstructorPortfolioItemDTO(
    val id: Long,
    val media_type: UGCMediaType?,
    val image_url: String?,
    val video: SessionVideoDTO?,
    val position: Int?,
)
