/*
 * Carries one content-row entry by filling the shared base-item properties; only entityType and
 * entityId are required.
 */
package com.evvaria.clientmodels.contentrow

import com.evvaria.clientmodels.contentrow.BaseContentRowItemModel.ContentRowItemType

/**
 * The generated equals, hashCode and copy cover all eight properties, including the analytics map.
 */
data class ContentRowItemWithDetailsModel(
    override val entityType: ContentRowItemType,
    override val entityId: String,
    override val title: String?,
    override val subtitle: String?,
    override val caption: String?,
    override val imageUrl: String?,
    override val imageContentDescription: String?,
    override val analytics: Map<String, String>?
) : BaseContentRowItemWithDetails()
