/*
 * Groups the analytics payloads a content tile can carry, one nested class per tile kind. Each
 * records a row name, a tile type and the row and tile positions, plus ids for the content the
 * tile points to.
 */
package com.mc.core.contentrow

import com.evvaria.clientmodels.media.McContentType
import com.mc.analytics.AnalyticsValue

/**
 * Being sealed, a when over these subclasses can be exhaustive without an else branch.
 */
sealed class ContentTileAnalyticsData() {
    class ResumeTileAnalyticsData(
        val rowName: AnalyticsValue.Companion.RowName,
        val tileType: AnalyticsValue.Companion.TileType,
        val rowPosition: Int,
        val tilePosition: Int,
        val contentType: McContentType,
        val contentId: String
    ) : ContentTileAnalyticsData()

    class FeaturedTileAnalyticsData(
        val rowName: AnalyticsValue.Companion.RowName,
        val tileType: AnalyticsValue.Companion.TileType,
        val rowPosition: Int,
        val tilePosition: Int,
        val courseId: String,
        val courseName: String
    ) : ContentTileAnalyticsData()

    class PersonalizationTileAnalyticsData(
        val rowName: AnalyticsValue.Companion.RowName,
        val tileType: AnalyticsValue.Companion.TileType,
        val rowPosition: Int,
        val tilePosition: Int,
        val courseId: String,
        val contentType: McContentType,
        val contentId: String,
        val chapterId: String,
        val courseSlug: String
    ) : ContentTileAnalyticsData()

    /**
     * Only this class and ContentRowCourseTileAnalyticsData record a TileClickPosition.
     */
    class FalconTileAnalyticsData(
        val rowName: AnalyticsValue.Companion.RowName,
        val tileType: AnalyticsValue.Companion.TileType,
        val rowPosition: Int,
        val tilePosition: Int,
        val clickPosition: AnalyticsValue.Companion.TileClickPosition,
        val courseId: String,
        val contentType: McContentType,
        val contentId: String
    ) : ContentTileAnalyticsData()

    /**
     * Unlike the other classes, row name and tile type are plain strings, the course id may be
     * null, and a free-form analytics map is carried along.
     */
    class ContentRowCourseTileAnalyticsData(
        val rowName: String,
        val rowPosition: Int,
        val tilePosition: Int,
        val courseId: String?,
        val tileType: String,
        val clickPosition: AnalyticsValue.Companion.TileClickPosition,
        val analytics: Map<String, String>?,
    ) : ContentTileAnalyticsData()
}
