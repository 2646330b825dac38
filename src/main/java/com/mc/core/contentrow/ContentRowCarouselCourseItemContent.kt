/*
 * Concrete carousel tile for a course. It fills the display fields of the sealed parent and the
 * row, badge and analytics fields from further up, and adds course-specific extras.
 */
package com.mc.core.contentrow

import com.evvaria.clientmodels.contentrow.BaseContentRowItemModel

/**
 * Logo, nameplate, series and caption fields default to false or null, so callers set them only
 * when needed. courseId has no default, so it must be supplied.
 */
data class ContentRowCarouselCourseItemContent(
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
    val nameplateUrl: String? = null,
    val isSeries: Boolean = false,
    val showTileCaption: Boolean = false,
    val courseId: String
) : ContentRowCarouselItemContent()
