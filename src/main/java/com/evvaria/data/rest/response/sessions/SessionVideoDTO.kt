package com.evvaria.data.rest.response.sessions

/**
 * brightcove_video_id is what gets played; thumb_url may be absent.
 */
data class SessionVideoDTO(
    val id: Long,
    val brightcove_video_id: String?,
    val thumb_url: String?,
)
