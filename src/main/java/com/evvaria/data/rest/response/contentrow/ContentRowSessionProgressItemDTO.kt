/*
 * Turns a session-progress content row item into a client model. A missing title, subtitle, 16:9
 * image or slug becomes an empty string. Caption and image alt text stay nullable, and the task id
 * is read from the nested task. The entity type is fixed on the class, so every instance reports
 * the session progress key whatever the JSON contained.
 */
package com.evvaria.data.rest.response.contentrow

import com.evvaria.clientmodels.contentrow.BaseContentRowItemModel
import com.evvaria.clientmodels.contentrow.ContentRowSessionProgressModel

import com.squareup.moshi.JsonClass

/*
* DTO for a content row session progress item.
* */
@JsonClass(generateAdapter = true)
data class ContentRowSessionProgressItemDTO(
    override val analytics: Map<String, String>?,
    val entity: EntitySessionProgressDTO
) : BaseContentRowItemDTO {
    /**
     * Declared in the body rather than the constructor, so the JSON adapter never reads or writes
     * this value.
     */
    override val entityType = BaseContentRowItemModel.ContentRowItemType.SESSION_PROGRESS.typeKey
    override fun toModel(): BaseContentRowItemModel {
        // Converts the fixed key back into the enum through fromString before building the model.
        val type = BaseContentRowItemModel.ContentRowItemType.fromString(entityType)
        return ContentRowSessionProgressModel(
            type,
            entity.id,
            entity.title ?: "",
            entity.subtitle ?: "",
            entity.caption,
            entity.images?.image16x9 ?: "",
            entity.images?.image16x9AltText,
            analytics,
            entity.slug ?: "",
            entity.task.id
        )
    }
}
