/*
 * Presets that say, per page, which content rows and items to keep. Each preset names a page slug,
 * the row UI config types and the item entity types. FilterContentRowsUseCase removes items whose
 * entity type is not supported. It then drops a row left with no items, unless that row's UI
 * config type is listed.
 */
package com.mc.core.domain.contentrow

import com.evvaria.clientmodels.contentrow.BaseContentRowItemModel.ContentRowItemType
import com.evvaria.clientmodels.contentrow.BaseContentRowItemModel.ContentRowItemType.COURSE
import com.evvaria.clientmodels.contentrow.BaseContentRowItemModel.ContentRowItemType.COURSE_PROGRESS
import com.evvaria.clientmodels.contentrow.BaseContentRowItemModel.ContentRowItemType.CUSTOM
import com.evvaria.clientmodels.contentrow.BaseContentRowItemModel.ContentRowItemType.LESSON
import com.evvaria.clientmodels.contentrow.BaseContentRowItemModel.ContentRowItemType.SESSION
import com.evvaria.clientmodels.contentrow.BaseContentRowItemModel.ContentRowItemType.SESSION_PROGRESS
import com.evvaria.clientmodels.contentrow.UiConfigType
import com.evvaria.data.repository.contentrow.ContentRowRepository.ContentRowPageSlug

/*
  Filters content rows for specific pages. UI configs and content types can be specified.
 */
sealed interface ContentRowsFilter {
    /**
     * An empty set, or a row with a null uiConfig, means a row with no matching items is dropped.
     */
    val rowConfigTypes: Set<UiConfigType>
    val supportedEntityTypes: Set<ContentRowItemType>
    val pageSlug: ContentRowPageSlug


    /*
      Home page for the mobile app's Home tab.
     */
    object HomeTabMobile : ContentRowsFilter {

        override val pageSlug = ContentRowPageSlug.PAGE_HOME

        /**
         * A DAILY_MOMENTS row stays on the home tab even when none of its items match.
         */
        override val rowConfigTypes = setOf(
            UiConfigType.DAILY_MOMENTS
        )

        override val supportedEntityTypes = setOf(
            COURSE,
            LESSON,
            COURSE_PROGRESS,
            SESSION,
            SESSION_PROGRESS,
            CUSTOM
        )
    }


    /*
      Page for the mobile app's progress tab.
     */
    object ProgressTabMobile : ContentRowsFilter {

        override val pageSlug = ContentRowPageSlug.PAGE_MY_PROGRESS

        /**
         * This is empty, so any progress row that ends up with no items is removed.
         */
        override val rowConfigTypes = emptySet<UiConfigType>()

        override val supportedEntityTypes = setOf(
            COURSE,
            LESSON,
            COURSE_PROGRESS,
            SESSION,
            SESSION_PROGRESS,
            CUSTOM
        )
    }

    /**
     * This uses the same PAGE_HOME slug as HomeTabMobile but keeps only course and course-progress
     * items. For example, a row of only lessons is dropped here but kept on mobile.
     */
    object HomeTv : ContentRowsFilter {
        override val rowConfigTypes: Set<UiConfigType> = emptySet()

        override val supportedEntityTypes: Set<ContentRowItemType> = setOf(COURSE, COURSE_PROGRESS)

        override val pageSlug: ContentRowPageSlug = ContentRowPageSlug.PAGE_HOME
    }
}
