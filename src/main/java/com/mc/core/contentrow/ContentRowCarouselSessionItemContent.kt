package com.mc.core.contentrow

import com.evvaria.clientmodels.contentrow.BaseContentRowItemModel

/**
 * Session tile in a carousel. date is the launch month and year of a recorded session, null for a
 * live one.
 */
data class ContentRowCarouselSessionItemContent(
    override val id: Int,
    override val type: BaseContentRowItemModel.ContentRowItemType,
    override val rowIdentifier: String,
    override val parentContentRowSlug: String?,
    override val showNewBadge: Boolean,
    override val title: String,
    override val subtitle: String,
    override val caption: String?,
    override val imageUrl: String?,
    override val imageContentDescription: String?,
    override val analytics: Map<String, String>?,
    override val showTileLogo: Boolean = false,
    val showTileCaption: Boolean = false,
    val date: String?,
    val sessionId: String?,
    val sessionSlug: String,
) : ContentRowCarouselItemContent()
