package com.mc.core.contentrow

import com.evvaria.clientmodels.contentrow.BaseContentRowItemModel

/**
 * Lesson tile in a carousel: entityId is the lesson's own id, courseId the course it belongs to.
 */
data class ContentRowCarouselLessonItemContent(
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
    val entityId: String,
    val courseId: String,
    val duration: String,
) : ContentRowCarouselItemContent()
