/*
 * Holds one required, non-null title string, with no subtitle or description fields.
 */
package com.evvaria.clientmodels.watchbundle

data class WatchBundleMediaTextModel(
        val title: String
)
