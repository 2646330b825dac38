/*
 * Carries a single nullable detailsPage string, so callers must handle null.
 */
package com.evvaria.clientmodels.watchbundle

data class WatchBundleLinksModel(
        val detailsPage: String?
)
