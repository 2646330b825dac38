package com.evvaria.data.rest.response.courses

import bi.x_2
import com.evvaria.clientmodels.courses.ChapterModel
import com.evvaria.clientmodels.courses.ChapterType
import com.evvaria.data.rest.response.IdDTO
import java.util.Date
import pf.p_2
import pf.r_2

/**
 * course, duration_secs and duration must be present, while season, as its note says, may be null.
 */
@r_2(generateAdapter = true)
data class UserCourseChapterDTO(
        val id: String,
        val title: String?,
        val uuid: String,
        val type: String?,
        val `abstract`: String?,
        val number: Int?,
        @p_2(name = "course")
        val courseIdDto: IdDTO,
        @p_2(name = "season") // nullable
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
     * gets 0. A null title becomes "" and a null offline_enabled becomes false. products and
     * courseModuleIds are always x_2.v.
     */
    fun toModel(chapterIndex: Int = 0): ChapterModel = ChapterModel(
          id = id,
          title = title ?: "",
          uuid = uuid,
          type = ChapterType.fromString(type),
          abstract = abstract,
          number = number ?: chapterIndex,
          courseId = courseIdDto.id,
          seasonId = seasonIdDto?.id,
          products = x_2.v,
          slug = slug,
          offlineEnabled = offline_enabled ?: false,
          videoThumbUrl = video_thumb_url,
          videoThumbUrlAltText = video_thumb_url_alt_text,
          durationSecs = duration_secs,
          duration = duration,
          availableAt = available_at,
          brightcoveVideoId = brightcove_video_id,
          courseModuleIds = x_2.v
    )
}
