/*
 * Describes a session task as the JSON delivers it. The nested enums map the snake_case task_type
 * and submission media strings to constants through each constant's @Json name.
 */
package com.evvaria.data.rest.response.sessions

import com.squareup.moshi.Json

/**
 * A module's tasks are ordered by position. submission_media_supported lists the media a
 * MediaSubmission task takes, most preferred first.
 */
data class SessionTaskDTO(
    val id: Long,
    val slug: String,
    val uuid: String,
    val title: String,
    val description: String?,
    val task_type: Type,
    val position: Int,
    val thumb_url: String?,
    val due_from_camp_start_days: Int?,
    val duration_secs: Int?,
    val video: SessionVideoDTO?,
    val submission_media_supported: List<SubmissionMediaType>?,
) {
    enum class Type {
        @Json(name = "follow_along_video") FollowAlongVideo,
        @Json(name = "video") Video,
        @Json(name = "written_instructions") WrittenInstructions,
        @Json(name = "checklist") Checklist,
        @Json(name = "media_submission") MediaSubmission,
        @Json(name = "give_feedback") GiveFeedback
    }

    /**
     * Media kinds listed in submission_media_supported; this Video is a separate constant from
     * Type.Video.
     */
    enum class SubmissionMediaType {
        @Json(name = "text") Text,
        @Json(name = "image") Image,
        @Json(name = "video") Video
    }
}
