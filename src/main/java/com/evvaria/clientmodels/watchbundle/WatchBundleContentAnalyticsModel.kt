/*
 * Groups string identifiers for one content item, its chapter and its resource, without validating
 * them.
 */
package com.evvaria.clientmodels.watchbundle

data class WatchBundleContentAnalyticsModel(
        val contentType: String,
        val contentId: String,
        val chapterSlug: String,
        val resourceType: String,
        val resourceId: String
)
