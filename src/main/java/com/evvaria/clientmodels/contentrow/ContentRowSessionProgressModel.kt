package com.evvaria.clientmodels.contentrow

/**
 * Content row item for a session, identified by its slug and session activity id.
 */
data class ContentRowSessionProgressModel(
    override val entityType: BaseContentRowItemModel.ContentRowItemType,
    override val entityId: String,
    override val title: String?,
    override val subtitle: String?,
    override val caption: String?,
    override val imageUrl: String?,
    override val imageContentDescription: String?,
    override val analytics: Map<String, String>?,
    val sessionSlug: String,
    val sessionActivityId: String
) : BaseContentRowItemWithDetails()
