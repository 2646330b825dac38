/*
 * Holds a recipe's display title and serves text, both as plain strings.
 */
package com.evvaria.clientmodels.watchbundle.extras

data class WatchBundleExtrasRecipeTextModel(
    val title: String,
    val serves: String
)
