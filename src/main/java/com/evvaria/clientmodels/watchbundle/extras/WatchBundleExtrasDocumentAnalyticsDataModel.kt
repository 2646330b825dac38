/*
 * Three non-null strings give a document resource's title, type and id.
 */
package com.evvaria.clientmodels.watchbundle.extras

data class WatchBundleExtrasDocumentAnalyticsDataModel(
    val resourceTitle: String,
    val resourceType: String,
    val resourceId: String
)
