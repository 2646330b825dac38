/*
 * Index built by GetCoursesIndexUseCase, queried by category id.
 */
package com.mc.core.domain.search

data class SearchCoursesIndex(
    val coursesByIdMap: Map<String, SearchCourse>,
    val courseIdsByCategoryIdMap: Map<String, List<String>>,
    val categories: List<SearchCourseCategory>,
) {
    val allCourses get() = coursesByIdMap.values.toList()

    fun getCoursesInCategory(categoryId: String): List<SearchCourse> {
        val courseIds = courseIdsByCategoryIdMap[categoryId] ?: emptyList()
        // An unknown category id gives an empty list, and results follow coursesByIdMap order.
        return coursesByIdMap.filterKeys { it in courseIds }
            .values.toList()
    }
}
