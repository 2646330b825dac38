/*
 * Records the playback position and completion state of one video, linked by videoId.
 */
package com.evvaria.clientmodels.sessions.video

data class SessionsVideoProgressModel(
    val id: String,
    val videoId: String,
    val durationSeconds: Int,
    val positionSeconds: Int,
    val isCompleted: Boolean
)
