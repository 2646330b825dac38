/*
 * Holds one card's display and playback fields, linked to its course and chapter.
 */
package com.mc.graphql.model.client.falcon

import com.evvaria.clientmodels.falcon.FalconChapterModel
import com.evvaria.clientmodels.falcon.FalconCourseModel
import com.evvaria.clientmodels.media.VideoMetaData

data class FalconCard(
    val id: String,
    val slug: String,
    val title: String,
    val videoId: String,
    val thumbUrl: String,
    val videoMetaData: VideoMetaData?,
    val durationSeconds: Int,
    val course: FalconCourseModel,
    val chapter: FalconChapterModel,
    val shareableUrl: String?,
    val membersOnly: Boolean,
    val isVideoLoading: Boolean = false
) {
    /**
     * Joins course id and card id, e.g. course "c1" and id "7" give "c1_7".
     */
    fun getAnalyticsContentId() = "${course.id}_$id"

    /**
     * True whenever videoMetaData is null, whatever videoId holds.
     */
    val isVideoEmpty get() = videoMetaData == null
}
