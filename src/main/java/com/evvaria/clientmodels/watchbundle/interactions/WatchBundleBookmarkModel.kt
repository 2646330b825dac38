/*
 * Immutable value identifying one bookmark by its resource UUID string.
 */
package com.evvaria.clientmodels.watchbundle.interactions

data class WatchBundleBookmarkModel(
    val resourceUUID: String
)
