package com.mc.core.contentrow.mapper

import com.mc.analytics.AnalyticsValue
import com.mc.core.contentrow.ContentRowCarouselCourseItemContent
import com.mc.core.contentrow.ContentRowItemContent
import com.mc.core.contentrow.ContentTileAnalyticsData

class ContentRowAnalyticsMapper() {

    fun createContentRowTileAnalyticsData(
        contentRowItemContent: ContentRowItemContent,
        position: Int,
        parentRowIndex: Int
    ): ContentTileAnalyticsData.ContentRowCourseTileAnalyticsData {
        // rowIndex is the parent row's index and tileIndex the tile's position within that row.
        // tilePosition is always TILE.
        return ContentTileAnalyticsData.ContentRowCourseTileAnalyticsData(
            contentRowId = contentRowItemContent.rowIdentifier,
            rowIndex = parentRowIndex,
            tileIndex = position,
            courseId = (contentRowItemContent as? ContentRowCarouselCourseItemContent)?.courseId,
            rowType = contentRowItemContent.type.typeKey,
            tilePosition = AnalyticsValue.Companion.TileClickPosition.TILE,
            analyticsData = contentRowItemContent.analytics,
        )
    }
}
