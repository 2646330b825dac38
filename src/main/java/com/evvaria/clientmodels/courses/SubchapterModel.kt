/*
 * Holds a subchapter's time range, title, cover image and chapter; courseId may be null.
 */
package com.evvaria.clientmodels.courses

data class SubchapterModel(
    val id: SubchapterId,
    val startTime: Long,
    val endTime: Long,
    val title: String,
    val coverImage: String?,
    val chapterId: ChapterId,
    val duration: Int,
    val courseId: CourseId?
)
