/*
 * Carries a recipe's ingredients and instructions as two separate string bodies.
 */
package com.evvaria.clientmodels.watchbundle.extras

data class WatchBundleRecipeHtmlModel(
    val ingredients: String,
    val instructions: String
)
