/*
 * Immutable value holding a category's identifier and display name.
 */
package com.evvaria.clientmodels.courses

data class CategoryModel(
    val id: String,
    val name: String
)
