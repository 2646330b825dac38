/*
 * Holds one carousel tile tied to a session: the shared tile fields it overrides, plus the session
 * id, slug and activity id that name the session.
 */
package com.mc.core.contentrow

import com.evvaria.clientmodels.contentrow.BaseContentRowItemModel

/**
 * showTileLogo defaults to false so callers may omit it; the three session fields have no defaults
 * and must be given.
 */
data class ContentRowContinueCarouselSessionItemContent(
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
    val sessionId: String,
    val sessionSlug: String,
    val sessionActivityId: String,
) : ContentRowCarouselItemContent()
