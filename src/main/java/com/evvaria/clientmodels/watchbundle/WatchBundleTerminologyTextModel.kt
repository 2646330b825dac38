/*
 * Three non-null strings make up the terminology text: bundle, season, content.
 */
package com.evvaria.clientmodels.watchbundle

data class WatchBundleTerminologyTextModel(
    val watchBundle: String,
    val season: String,
    val content: String
)
