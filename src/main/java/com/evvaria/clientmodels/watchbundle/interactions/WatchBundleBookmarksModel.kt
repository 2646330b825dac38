/*
 * Pairs a support flag with a nullable list of bookmarks.
 */
package com.evvaria.clientmodels.watchbundle.interactions

data class WatchBundleBookmarksModel(
    val isSupported: Boolean,
    val bookmarks: List<WatchBundleBookmarkModel>?
)
