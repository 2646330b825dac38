/*
 * Pairs a resource type and id as a moment's analytics metadata.
 */
package com.evvaria.clientmodels.watchbundle

data class WatchBundleMomentAnalyticsDataModel(
    val resourceType: String,
    val resourceId: String,
)
