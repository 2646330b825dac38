/*
 * Groups a course list with its categories, a per-category course map and string-keyed nameplates.
 */
package com.mc.core.model.client

data class CoursesAndCategoriesWithMap(
    var courses: List<Course>,
    val categories: List<Category>,
    val categoriesMap: Map<Category, List<Course>>,
    val nameplates: Map<String, String>
)
