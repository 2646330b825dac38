/*
 * Pairs the required text and image parts of watch bundle terminology.
 */
package com.evvaria.clientmodels.watchbundle

data class WatchBundleTerminologyModel(
    val text: WatchBundleTerminologyTextModel,
    val image: WatchBundleTerminologyImageModel
)
