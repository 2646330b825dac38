/*
 * Pairs a required image url with optional alternate text, which may be null.
 */
package com.evvaria.clientmodels.watchbundle

data class WatchBundleImageResourceModel(
        val url: String,
        val alternateText: String?
)
