package com.evvaria.data.rest.response.courses

import com.evvaria.clientmodels.courses.CategoryModel

/**
 * A course's category; both id and name must be present.
 */
data class CategoryDTO(
    val id: String,
    val name: String
) {
    fun toModel(): CategoryModel = CategoryModel(id = id, name = name)
}
