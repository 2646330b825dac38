package com.evvaria.clientmodels.sessions

import java.util.Date

/**
 * Contains the data for a session window (currently enrollment window).
 * @property openDate Specifies when the window opened.
 * @property closeDate Specifies when the window closed.
 * @property isOpen Whether the window is open.
 */
data class SessionEnrollmentWindowModel(
    val openDate: Date,
    val closeDate: Date,
    val isOpen: Boolean
)
