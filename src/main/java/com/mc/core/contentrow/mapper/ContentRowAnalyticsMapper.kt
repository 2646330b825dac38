/*
 * Builds the course-tile analytics record for one content row item from its row and tile
 * positions, so every tile reports the same fields whatever its item type.
 */
package com.mc.core.contentrow.mapper

import com.mc.analytics.AnalyticsValue
import com.mc.core.contentrow.ContentRowCarouselCourseItemContent
import com.mc.core.contentrow.ContentRowItemContent
import com.mc.core.contentrow.ContentTileAnalyticsData

class ContentRowAnalyticsMapper() {

    /**
     * courseId is set only when the item is a ContentRowCarouselCourseItemContent; any other item
     * type gets a null courseId, not a cast failure.
     */
    fun createContentRowTileAnalyticsData(
        contentRowItemContent: ContentRowItemContent,
        position: Int,
        parentRowIndex: Int
    ): ContentTileAnalyticsData.ContentRowCourseTileAnalyticsData {
        // rowPosition is the parent row's index and tilePosition the tile's position within that
        // row. clickPosition is always TILE.
        return ContentTileAnalyticsData.ContentRowCourseTileAnalyticsData(
            rowName = contentRowItemContent.rowIdentifier,
            rowPosition = parentRowIndex,
            tilePosition = position,
            courseId = (contentRowItemContent as? ContentRowCarouselCourseItemContent)?.courseId,
            tileType = contentRowItemContent.type.typeKey,
            clickPosition = AnalyticsValue.Companion.TileClickPosition.TILE,
            analytics = contentRowItemContent.analytics,
        )
    }
}
