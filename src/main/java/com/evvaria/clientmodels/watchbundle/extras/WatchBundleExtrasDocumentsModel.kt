/*
 * Groups an optional guide with an optional list of additional documents; both default to null, so
 * the type can be built with no arguments.
 */
package com.evvaria.clientmodels.watchbundle.extras

data class WatchBundleExtrasDocumentsModel(
    val guide: WatchBundleExtrasDocumentModel? = null,
    val additionalMaterial: List<WatchBundleExtrasDocumentModel>? = null
)
