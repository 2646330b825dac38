/*
 * Moshi model of three required integer fields: progress, cursor and duration.
 */
package com.evvaria.data.rest.response.contentrow

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResumeCourseProgressDTO(
    val progress: Int,
    val cursor: Int,
    val duration: Int
)
