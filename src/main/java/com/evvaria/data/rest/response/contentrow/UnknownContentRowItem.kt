package com.evvaria.data.rest.response.contentrow

import com.evvaria.clientmodels.contentrow.BaseContentRowItemModel
import com.evvaria.clientmodels.contentrow.SimpleContentRowItemModel

/**
 * Stands for a row item whose entity_type no DTO is registered for. It maps to an UNKNOWN item
 * with an empty id, which the row mappers leave out.
 */
object UnknownContentRowItem : BaseContentRowItemDTO {
    override val entityType: String = BaseContentRowItemModel.ContentRowItemType.UNKNOWN.typeKey
    override val analytics: Map<String, String>? = null

    override fun toModel(): BaseContentRowItemModel = SimpleContentRowItemModel(
        entityType = BaseContentRowItemModel.ContentRowItemType.UNKNOWN,
        entityId = "",
        analytics = null
    )
}
