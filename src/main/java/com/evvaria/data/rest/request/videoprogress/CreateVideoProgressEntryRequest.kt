/*
 * Request body holding a duration, a cursor and a video id, all Long values.
 */
package com.evvaria.data.rest.request.videoprogress

data class CreateVideoProgressEntryRequest(
    val duration: Long,
    val cursor: Long,
    val video_id: Long,
)
