/*
 * Bundles continue-watching, bookmark and assignment data; each part defaults to null, so callers
 * may omit any.
 */
package com.evvaria.clientmodels.watchbundle.interactions

import com.evvaria.clientmodels.enterprise.AssignmentModel

data class WatchBundleInteractionsModel(
    val resumeContentInfo: WatchBundleContinueWatchingModel? = null,
    val bookmarksInfo: WatchBundleBookmarksModel? = null,
    val assignment: AssignmentModel? = null
)
