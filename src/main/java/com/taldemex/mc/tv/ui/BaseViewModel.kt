/*
 * Base view model that turns row, tile, tab and screen events into analytics calls, each sending a
 * fixed event name with a map of properties. Callers pass indexes and ids straight through, and
 * nullable ids go into the map as null. onRowItemChanged, onRowSelected and onScreenOpen are open
 * so subclasses can change or extend what is reported. The dispatchers and analytics are exposed
 * to subclasses.
 */
package com.taldemex.mc.tv.ui

import androidx.lifecycle.AndroidViewModel
import com.evvaria.contracts.coroutines.DispatcherProvider
import com.mc.analytics.AnalyticsValue
import com.mc.analytics.McAnalytics
import com.taldemex.mc.tv.MasterClassTvApp

abstract class BaseViewModel(
    val dispatchers: DispatcherProvider,
    val analytics: McAnalytics,
    application: MasterClassTvApp
) : AndroidViewModel(application) {

    open fun onRowItemChanged(
        position: Int,
        rowName: String,
        courseId: String?,
        pageSource: String,
        autoScroll: Boolean,
        scrollDirection: String
    ) {
        // scrollDirection and autoScroll are passed through exactly as the caller gives them.
        analytics.track(
            "Row Scrolled",
            mapOf(
                "row_name" to rowName,
                "row_position_index" to position,
                "course_id" to courseId,
                "page_source" to pageSource,
                "auto_scroll" to autoScroll,
                "direction" to scrollDirection
            )
        )
    }

    open fun onRowSelected(
        position: Int,
        rowName: String,
        courseId: String?,
        pageSource: String,
        clickPosition: AnalyticsValue.Companion.TileClickPosition,
        contentType: String?,
        contentId: String?,
        packageId: String?
    ) {
        // clickPosition is sent as its value property, not as the object.
        analytics.track(
            "Row Viewed",
            mapOf(
                "row_name" to rowName,
                "row_position_index" to position,
                "course_id" to courseId,
                "page_source" to pageSource,
                "click_position" to clickPosition.value,
                "content_type" to contentType,
                "content_id" to contentId,
                "package_id" to packageId
            )
        )
    }

    fun onPageSelected(position: Int) {
        // Maps the index to a tab name: 0 home, 1 library, 2 profile; any other index, e.g. 3,
        // sends an empty tab name.
        analytics.track(
            "Navigation Tab Clicked",
            mapOf(
                "tab" to when (position) {
                    0 -> "home"
                    1 -> "library"
                    2 -> "profile"
                    else -> ""
                }
            )
        )
    }

    fun onCourseTileSelected(
        rowPosition: Int,
        rowName: String,
        tilePosition: Int,
        courseId: String?,
        tileType: AnalyticsValue.Companion.TileType,
        pageSource: String
    ) {
        // tile_type carries the TileType object itself, while rowPosition and tilePosition go
        // under separate row and tile index keys.
        analytics.track(
            "Row Tile Clicked",
            mapOf(
                "row_name" to rowName,
                "row_position_index" to rowPosition,
                "tile_position_index" to tilePosition,
                "course_id" to courseId,
                "tile_type" to tileType,
                "page_source" to pageSource
            )
        )
    }

    open fun onScreenOpen(screenName: String) {
        // Called from BaseDetailFragment.onStart with that fragment's screen name.
        analytics.trackScreenOpen(screenName)
    }
}
