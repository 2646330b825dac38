/*
 * Represents a lesson item in a content row as analytics plus an entity with an id, and turns it
 * into a SimpleContentRowItemModel.
 */
package com.evvaria.data.rest.response.contentrow

import com.evvaria.clientmodels.contentrow.BaseContentRowItemModel
import com.evvaria.clientmodels.contentrow.SimpleContentRowItemModel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ContentRowLessonItemDTO(
  override val analytics: Map<String, String>?,
  val entity: EntityWithId,
) : BaseContentRowItemDTO {

  /**
   * Fixed to the LESSON key rather than read from JSON, and toModel turns it back into the enum
   * through fromString.
   */
  override val entityType: String = BaseContentRowItemModel.ContentRowItemType.LESSON.typeKey

  override fun toModel(): SimpleContentRowItemModel = SimpleContentRowItemModel(
    entityType = BaseContentRowItemModel.ContentRowItemType.fromString(entityType),
    entityId = entity.id,
    analytics = analytics
  )

}
