/*
 * Groups courses, categories, a string map, and a map from Category to courses whose keys match on
 * every Category field, courses included. EMPTY holds all four empty.
 */
package com.mc.graphql.model.client.course

data class CoursesAndCategoriesWithMap(
    var courses: List<Course>,
    val categories: List<Category>,
    val categoriesMap: Map<Category, List<Course>>,
    val nameplates: Map<String, String>
) {
    companion object {
        val EMPTY = CoursesAndCategoriesWithMap(emptyList(), emptyList(), emptyMap(), emptyMap())
    }
}
