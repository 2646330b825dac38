/*
 * Content row item for custom entries: the shared display fields plus a required, non-null
 * redirect URL; entityType is passed in, not fixed to CUSTOM.
 */
package com.evvaria.clientmodels.contentrow

data class ContentRowCustomModel(
    override val entityType: ContentRowItemType,
    override val entityId: String,
    override val title: String?,
    override val subtitle: String?,
    override val caption: String?,
    override val imageUrl: String?,
    override val imageContentDescription: String?,
    override val analytics: Map<String, String>?,
    val redirectUrl: String
) : BaseContentRowItemWithDetails()
