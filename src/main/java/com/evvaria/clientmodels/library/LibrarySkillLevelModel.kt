/*
 * Describes one library skill level; only slug and position are required.
 */
package com.evvaria.clientmodels.library

data class LibrarySkillLevelModel(
    val id: String?,
    val name: String?,
    val slug: String,
    val parentId: String? = null,
    val drawableRes: Int? = null,
    val position: Int
)
