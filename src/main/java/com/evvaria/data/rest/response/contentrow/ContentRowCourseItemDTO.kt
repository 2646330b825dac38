/*
 * Wraps a course entity with optional analytics and turns it into a
 * ContentRowItemWithDetailsModel. The entity's id and texts pass through unchanged. The image URL
 * and its description come from the tile image, and both are null when there is no tile image.
 */
package com.evvaria.data.rest.response.contentrow

import com.evvaria.clientmodels.contentrow.BaseContentRowItemModel
import com.evvaria.clientmodels.contentrow.ContentRowItemWithDetailsModel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ContentRowCourseItemDTO(
    override val analytics: Map<String, String>?,
    val entity: EntityWithDetailsDTO,
) : BaseContentRowItemDTO {
    /**
     * This is set in the class body rather than as a constructor parameter, so every instance
     * carries the COURSE key no matter what the JSON held.
     */
    override val entityType: String = BaseContentRowItemModel.ContentRowItemType.COURSE.typeKey

    override fun toModel(): BaseContentRowItemModel {
        val type = BaseContentRowItemModel.ContentRowItemType.fromString(entityType)
        return ContentRowItemWithDetailsModel(
            type,
            entity.id,
            entity.title,
            entity.subtitle,
            entity.caption,
            imageUrl = entity.tileImage?.url,
            imageContentDescription = entity.tileImage?.contentDescription,
            analytics = analytics
        )
    }
}
