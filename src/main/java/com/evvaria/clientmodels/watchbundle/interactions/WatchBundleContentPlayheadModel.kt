/*
 * Holds one content item's playhead: two second counts, bar value, completion.
 */
package com.evvaria.clientmodels.watchbundle.interactions

data class WatchBundleContentPlayheadModel(
    val contentUUID: String,
    val progressInSeconds: Long,
    val cursorInSeconds: Long,
    val barPercentage: Long,
    val isComplete: Boolean
)
