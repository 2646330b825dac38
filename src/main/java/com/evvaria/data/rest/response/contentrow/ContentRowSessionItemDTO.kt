/*
 * Represents a session item whose entity carries display details, and turns it into a
 * ContentRowItemWithDetailsModel. The model gets the title, subtitle, caption and image fields
 * from that entity.
 */
package com.evvaria.data.rest.response.contentrow

import com.evvaria.clientmodels.contentrow.BaseContentRowItemModel
import com.evvaria.clientmodels.contentrow.ContentRowItemWithDetailsModel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ContentRowSessionItemDTO(
  override val analytics: Map<String, String>?,
  val entity: EntityWithDetailsDTO,
) : BaseContentRowItemDTO {

  /**
   * Always the SESSION key, since it is not a constructor parameter.
   */
  override val entityType: String = BaseContentRowItemModel.ContentRowItemType.SESSION.typeKey

  /**
   * The image fields use safe calls, so when tileImage is null both image values are null and the
   * model is still built.
   */
  override fun toModel(): BaseContentRowItemModel = ContentRowItemWithDetailsModel(
    entityType = BaseContentRowItemModel.ContentRowItemType.fromString(entityType),
    entityId = entity.id,
    title = entity.title,
    subtitle = entity.subtitle,
    caption = entity.caption,
    imageUrl = entity.tileImage?.url,
    imageContentDescription = entity.tileImage?.contentDescription,
    analytics = analytics
  )
}
