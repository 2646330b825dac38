/*
 * One extras document: a required url and title, an optional image, and required analytics
 * metadata.
 */
package com.evvaria.clientmodels.watchbundle.extras

import com.evvaria.clientmodels.watchbundle.WatchBundleImageResourceModel

data class WatchBundleExtrasDocumentModel(
    val url: String,
    val documentTitle: String,
    val image: WatchBundleImageResourceModel?,
    val metadata: WatchBundleExtrasDocumentAnalyticsDataModel
)
