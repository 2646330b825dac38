/*
 * Holds one chapter's fields with a default for each, so it can be built with no arguments;
 * videoId and thumbnailUrl default to null rather than an empty string.
 */
package com.evvaria.clientmodels.falcon

import com.evvaria.clientmodels.courses.InstructorModel

data class FalconChapterModel(
    val id: String = "",
    val number: Int = 0,
    val title: String = "",
    val durationText: String = "",
    val videoId: String? = null,
    val thumbnailUrl: String? = null,
    val instructors: List<InstructorModel> = emptyList(),
    val isOfflineEnabled: Boolean = false
)
