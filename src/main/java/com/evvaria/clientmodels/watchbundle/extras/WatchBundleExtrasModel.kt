/*
 * Groups optional documents and recipes under a bundle UUID; both default to null.
 */
package com.evvaria.clientmodels.watchbundle.extras

data class WatchBundleExtrasModel(
    val watchBundleUUID: String,
    val documents: WatchBundleExtrasDocumentsModel? = null,
    val recipes: List<WatchBundleExtrasRecipeModel>? = null
)
