/*
 * Identifies one season by UUID and title, with an integer sequence number.
 */
package com.evvaria.clientmodels.watchbundle

data class WatchBundleSeasonModel(
    val seasonUUID: String,
    val sequenceNumber: Int,
    val title: String,
)
