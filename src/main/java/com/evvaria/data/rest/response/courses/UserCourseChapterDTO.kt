package com.evvaria.data.rest.response.courses

import com.evvaria.clientmodels.courses.ChapterModel
import com.evvaria.clientmodels.courses.ChapterType
import com.evvaria.data.rest.response.IdDTO
import java.util.Date
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * course, duration_secs and duration must be present, while season, as its note says, may be null.
 */
@JsonClass(generateAdapter = true)
data class UserCourseChapterDTO(
        val id: String,
        val title: String?,
        val uuid: String,
        val type: String?,
        val `abstract`: String?,
        val number: Int?,
        @Json(name = "course")
        val courseIdDto: IdDTO,
        @Json(name = "season") // nullable
        val seasonIdDto: IdDTO?,
        val slug: String?,
        val offline_enabled: Boolean?,
        val video_thumb_url: String?,
        val video_thumb_url_alt_text: String?,
        val duration_secs: Long,
        val duration: String,
        val available_at: Date?,
        val brightcove_video_id: String?
) {
    /**
     * chapterIndex is used only when number is null, so with the default an unnumbered chapter
     * gets 0. A null title becomes "" and a null offline_enabled becomes false. instructors is
     * always empty, since this DTO carries none.
     */
    fun toModel(chapterIndex: Int = 0): ChapterModel = ChapterModel(
          id = id,
          title = title ?: "",
          uuid = uuid,
          chapterType = ChapterType.fromString(type),
          abstract = abstract,
          number = number ?: chapterIndex,
          courseId = courseIdDto.id,
          seasonId = seasonIdDto?.id,
          instructors = emptyList(),
          slug = slug,
          isOfflineEnabled = offline_enabled ?: false,
          videoThumbnailUrl = video_thumb_url,
          videoThumbnailUrlAltText = video_thumb_url_alt_text,
          durationInSeconds = duration_secs,
          durationString = duration,
          launchDate = available_at,
          brightcoveVideoId = brightcove_video_id
    )
}
