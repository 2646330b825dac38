/*
 * Both fields default to null, so an empty instance is constructible.
 */
package com.evvaria.clientmodels.watchbundle.interactions

data class WatchBundleContinueWatchingModel(
    val resumeContentUUID: String? = null,
    val contents: List<WatchBundleContentPlayheadModel>? = null
)
