package com.evvaria.clientmodels.playback

import java.util.Date

/**
 * Where a profile stands in a video: progress and cursor as the server counts them, whether it
 * was watched to the end, and when this was last updated (null when unknown).
 */
data class PlayheadModel(
    val progress: Int,
    val cursor: Int,
    val isComplete: Boolean,
    val updatedAt: Date?
)
