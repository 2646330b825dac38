/*
 * Four non-null strings supply a watch bundle's title, continued title, subtitle and description.
 */
package com.evvaria.clientmodels.watchbundle

data class WatchBundleTextModel(
    val title: String,
    val continuedTitle: String,
    val subtitle: String,
    val description: String
)
