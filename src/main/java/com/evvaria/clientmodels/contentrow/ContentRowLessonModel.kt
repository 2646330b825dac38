/*
 * Describes a lesson entry in a content row: the shared base-item properties plus the required
 * duration and courseId strings.
 */
package com.evvaria.clientmodels.contentrow

import com.evvaria.clientmodels.contentrow.BaseContentRowItemModel.ContentRowItemType

/**
 * Unlike the nullable overrides, duration and courseId must be given, and they take part in the
 * generated equality.
 */
data class ContentRowLessonModel(
    override val entityType: ContentRowItemType,
    override val entityId: String,
    override val title: String?,
    override val subtitle: String?,
    override val caption: String?,
    override val imageUrl: String?,
    override val imageContentDescription: String?,
    override val analytics: Map<String, String>?,
    val duration: String,
    val courseId: String
) : BaseContentRowItemWithDetails()
