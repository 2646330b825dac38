/*
 * Wraps a custom entity with optional analytics and maps it into a ContentRowCustomModel. Title,
 * subtitle and caption pass through, and the image fields come from the optional tile image.
 */
package com.evvaria.data.rest.response.contentrow

import com.evvaria.clientmodels.contentrow.BaseContentRowItemModel
import com.evvaria.clientmodels.contentrow.ContentRowCustomModel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ContentRowCustomItemDTO(
    override val analytics: Map<String, String>?,
    val entity: EntityCustomDTO
) : BaseContentRowItemDTO {

    /**
     * Set in the class body, so every instance carries the CUSTOM key.
     */
    override val entityType: String = BaseContentRowItemModel.ContentRowItemType.CUSTOM.typeKey

    override fun toModel(): BaseContentRowItemModel {
        val type = BaseContentRowItemModel.ContentRowItemType.fromString(entityType)
        // The entity id is always passed as an empty string. A null redirect URL also becomes an
        // empty string, while a null tile image leaves both image fields null.
        return ContentRowCustomModel(
            type,
            entityId = "",
            title = entity.title,
            subtitle = entity.subtitle,
            caption = entity.caption,
            imageUrl = entity.tileImage?.url,
            imageContentDescription = entity.tileImage?.contentDescription,
            analytics = analytics,
            redirectUrl = entity.redirectUrl ?: ""
        )
    }
}
