/*
 * Describes one moment by UUID, title and position, with its analytics metadata.
 */
package com.evvaria.clientmodels.watchbundle

data class WatchBundleMomentModel(
    val momentUUID: String,
    val position: Long,
    val title: String,
    //
    // Analytics Data
    //
    val metadata: WatchBundleMomentAnalyticsDataModel,
)
