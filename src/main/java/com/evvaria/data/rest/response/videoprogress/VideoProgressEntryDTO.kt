package com.evvaria.data.rest.response.videoprogress

import java.util.Date

/**
 * A user's progress when watching a specific Video
 *
 * @param duration  The total duration of the video
 * @param cursor  The last time position the user watched the video
 * @param progress  How much of the video the user watched
 * @param completed Whether the video is considered completed
 * @param video_id  Watched video Id
 * @param updated_at  Date of progress update
 */
data class VideoProgressEntryDTO(
    val id: Long,
    val duration: Long,
    val cursor: Long,
    val progress: Long,
    val completed: Boolean,
    val video_id: Long,
    val updated_at: Date
)
