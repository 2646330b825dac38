/*
 * Holds a category's id and display name for search.
 */
package com.mc.core.domain.search

data class SearchCourseCategory(
    val id: String,
    val name: String,
)
