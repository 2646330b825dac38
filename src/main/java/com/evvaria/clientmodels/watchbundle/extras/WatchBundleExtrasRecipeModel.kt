/*
 * Holds one recipe's ids, share flag, text, HTML and metadata; image and document are optional.
 */
package com.evvaria.clientmodels.watchbundle.extras

import com.evvaria.clientmodels.watchbundle.WatchBundleImageResourceModel

data class WatchBundleExtrasRecipeModel(
    val recipeUUID: String,
    val contentUUID: String,
    val isShareable: Boolean,
    val text: WatchBundleExtrasRecipeTextModel,
    val backgroundImage: WatchBundleImageResourceModel?,
    val html: WatchBundleRecipeHtmlModel,
    val document: WatchBundleExtrasDocumentModel?,
    val metadata: WatchBundleExtrasRecipeAnalyticsDataModel
)
