package com.evvaria.data.rest.response.courses

import com.evvaria.clientmodels.courses.ChapterModel
import com.evvaria.clientmodels.courses.ChapterType
import com.evvaria.data.rest.response.IdDTO

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.util.Date

/**
 * A chapter as the deep chapter and course endpoints send it. The property order is the order
 * ChapterDTOJsonAdapter's constructor lookup lists; subchapters is the only one with a default.
 */
@JsonClass(generateAdapter = true)
data class ChapterDTO(
    val id: String,
    val title: String?,
    val uuid: String,
    val type: String?,
    val `abstract`: String?,
    val number: Int?,
    @Json(name = "course")
    val courseIdDto: IdDTO,
    @Json(name = "season")
    val seasonIdDto: IdDTO?,
    val instructors: List<InstructorDTO>,
    val slug: String?,
    val offline_enabled: Boolean?,
    val video_thumb_url: String?,
    val video_thumb_url_alt_text: String?,
    val duration_secs: Long,
    val duration: String,
    val subchapters: List<SubchapterDTO>? = emptyList(),
    val available_at: Date?,
    val brightcove_video_id: String?
) {
    /**
     * The chapter's own number wins; the argument is used only when it has none. A null title
     * becomes "" and a null offline_enabled becomes false.
     */
    fun toModel(number: Int = 0): ChapterModel = ChapterModel(
        id = id,
        title = title ?: "",
        uuid = uuid,
        chapterType = ChapterType.fromString(type),
        abstract = abstract,
        number = this.number ?: number,
        courseId = courseIdDto.id,
        seasonId = seasonIdDto?.id,
        instructors = instructors.map { it.toModel() },
        slug = slug,
        isOfflineEnabled = offline_enabled ?: false,
        videoThumbnailUrl = video_thumb_url,
        videoThumbnailUrlAltText = video_thumb_url_alt_text,
        durationInSeconds = duration_secs,
        durationString = duration,
        launchDate = available_at,
        brightcoveVideoId = brightcove_video_id,
        subchapters = subchapters?.map { it.toModel() } ?: emptyList()
    )
}
