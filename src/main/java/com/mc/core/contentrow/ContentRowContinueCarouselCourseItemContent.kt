package com.mc.core.contentrow

import com.evvaria.clientmodels.contentrow.BaseContentRowItemModel

/**
 * Continue-watching tile of a course the user has started: how far along they are, the time left
 * as the server words it, and the course to resume.
 */
data class ContentRowContinueCarouselCourseItemContent(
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
    val progress: Float?,
    val displayDuration: String?,
    val courseId: String,
    val isSeries: Boolean = false,
) : ContentRowCarouselItemContent()
