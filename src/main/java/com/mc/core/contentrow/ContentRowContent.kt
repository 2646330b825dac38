/*
 * Models the kinds of content row a list can show as a closed set of immutable data classes. Every
 * variant carries the String id that ItemContent declares, plus a numeric adapter id, an analytics
 * id and a slug. The two carousel variants hold item lists, while the removed and hidden variants
 * carry little beyond these identifiers.
 */
package com.mc.core.contentrow

import com.mc.utils.ui.list.ItemContent

/**
 * Because the class is sealed, a when over it can cover all five variants without an else branch.
 */
sealed class ContentRowContent : ItemContent {

    /**
     * This Long identity is kept separately from the String id.
     */
    abstract val uniqueRowIdForAdapter: Long
    abstract val rowIdForAnalytics: String
    abstract val slug: String

    /**
     * A null ctaList is a different value from an empty list, and titleImage is optional alongside
     * the required title.
     */
    data class ContentRowCarouselContent(
        override val id: String,
        override val rowIdForAnalytics: String,
        override val uniqueRowIdForAdapter: Long,
        override val slug: String,
        val ctaList: List<ContentRowCTAContent>?,
        val title: String,
        val titleImage: String?,
        val titleImageContentDescription: String?,
        val items: List<ContentRowItemContent>,
    ) : ContentRowContent()

    data class ContentRowLookingForMoreContent(
        override val id: String,
        override val rowIdForAnalytics: String,
        override val uniqueRowIdForAdapter: Long,
        override val slug: String,
        val title: String,
        val subtitle: String,
        val ctaButton: ContentRowCTAContent?
    ) : ContentRowContent()

    data class ContentRowContinueCarouselContent(
        override val id: String,
        override val rowIdForAnalytics: String,
        override val uniqueRowIdForAdapter: Long,
        override val slug: String,
        val title: String,
        val items: List<ContentRowItemContent>
    ) : ContentRowContent()

    /**
     * This variant holds only the four shared identifiers.
     */
    data class ContentRowRemovedContent(
        override val id: String,
        override val rowIdForAnalytics: String,
        override val uniqueRowIdForAdapter: Long,
        override val slug: String
    ) : ContentRowContent()

    /**
     * This variant adds an isRemoved flag to the shared identifiers.
     */
    data class ContentRowHiddenContent(
        override val id: String,
        override val rowIdForAnalytics: String,
        override val uniqueRowIdForAdapter: Long,
        override val slug: String,
        val isRemoved: Boolean
    ) : ContentRowContent()
}
