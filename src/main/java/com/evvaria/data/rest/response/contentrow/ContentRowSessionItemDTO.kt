package com.evvaria.data.rest.response.contentrow

import com.evvaria.clientmodels.contentrow.BaseContentRowItemModel
import com.evvaria.clientmodels.contentrow.ContentRowItemWithDetailsModel

import pf.r_2

@r_2(generateAdapter = true)
class ContentRowSessionItemDTO(
  override val analytics: Map<String, String>?,
  val entity: EntityWithDetailsDTO,
) : BaseContentRowItemDTO {

  /**
   * Fixed to the SESSION key and not read from JSON; toModel maps it back with fromString.
   */
  override val entityType: String = BaseContentRowItemModel.ContentRowItemType.SESSION.typeKey

  /**
   * Both cover image fields are null when the entity has no tileImage; title, subtitle and caption
   * are passed through unchanged.
   */
  override fun toModel(): BaseContentRowItemModel = ContentRowItemWithDetailsModel(
    entityType = BaseContentRowItemModel.ContentRowItemType.fromString(entityType),
    id = entity.id,
    title = entity.title,
    subtitle = entity.subtitle,
    caption = entity.caption,
    coverImageUrl = entity.tileImage?.url,
    coverImageDescription = entity.tileImage?.contentDescription,
    analytics = analytics
  )
}
