package com.evvaria.data.rest.response.contentrow

import com.squareup.moshi.Json

/**
 * A course the user has started. resume_progress is required, since the progress tile is built
 * from it; type tells a course from a series.
 */
data class EntityCourseProgressDTO(
    override val id: String,
    val title: String?,
    val subtitle: String?,
    val caption: String?,
    val images: ContentRowTileImageDTO?,
    val type: String?,
    @Json(name = "resume_progress") val resumeProgress: ResumeCourseProgressDTO
) : BaseEntityWithId
