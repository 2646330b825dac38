package com.evvaria.data.rest.response.sessions

import java.util.Date

/**
 * Both dates may be absent; the window is mapped only when both are present.
 */
data class SessionEnrollmentWindowDTO(
    val opens_at: Date?,
    val closes_at: Date?,
    val is_open: Boolean?,
)
