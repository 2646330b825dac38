/*
 * Wraps a course progress entity and builds a ContentRowCourseProgressModel. The model gets a
 * progress fraction and a minutes:seconds duration label, both computed from the entity's resume
 * progress.
 */
package com.evvaria.data.rest.response.contentrow

import com.evvaria.clientmodels.contentrow.BaseContentRowItemModel
import com.evvaria.clientmodels.contentrow.ContentRowCourseProgressModel

import java.util.concurrent.TimeUnit

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContentRowCourseProgressItemDTO(
    override val analytics: Map<String, String>?,
    val entity: EntityCourseProgressDTO,
) : BaseContentRowItemDTO {
    override val entityType: String = BaseContentRowItemModel.ContentRowItemType.COURSE_PROGRESS.typeKey

    override fun toModel(): BaseContentRowItemModel {
        // This is the share of the duration already reached: a cursor of 90 in a duration of 360
        // gives 0.25. Because it is float division, a zero duration gives NaN or Infinity instead
        // of throwing.
        val progress = entity.resumeProgress.cursor.toFloat() / entity.resumeProgress.duration.toFloat()

        val timeMinutes = TimeUnit.SECONDS.toMinutes(entity.resumeProgress.duration.toLong())
        val timeSeconds = entity.resumeProgress.duration % 60
        // Minutes do not wrap at 60, so 3725 seconds gives 62 minutes and 5 seconds, shown as
        // 62:05. Each part is padded to at least two digits.
        val duration = "${timeMinutes.toString().padStart(2, '0')}:${timeSeconds.toString().padStart(2, '0')}"
        val type = BaseContentRowItemModel.ContentRowItemType.fromString(entityType)
        // A missing image set falls back to an empty image URL, while the alt text stays null.
        return ContentRowCourseProgressModel(
            type,
            entity.id,
            entity.title,
            entity.subtitle,
            entity.caption,
            entity.images?.image16x9 ?: "",
            entity.images?.image16x9AltText,
            analytics,
            progress = progress,
            displayDuration = duration,
            courseType = ContentRowCourseProgressModel.CourseType.fromString(entity.type)
        )
    }
}
