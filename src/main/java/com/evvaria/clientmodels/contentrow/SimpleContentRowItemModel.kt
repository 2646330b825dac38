/*
 * Minimal content row item carrying only its entity type, id and analytics map.
 */
package com.evvaria.clientmodels.contentrow

data class SimpleContentRowItemModel(
    override val entityType: BaseContentRowItemModel.ContentRowItemType,
    override val entityId: String,
    override val analytics: Map<String, String>?
) : BaseContentRowItemModel()
