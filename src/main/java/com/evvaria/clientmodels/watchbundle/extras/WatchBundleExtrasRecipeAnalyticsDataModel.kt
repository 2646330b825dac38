/*
 * Holds the resource type and id pair attached to a recipe as metadata.
 */
package com.evvaria.clientmodels.watchbundle.extras

data class WatchBundleExtrasRecipeAnalyticsDataModel(
    val resourceType: String,
    val resourceId: String
)
