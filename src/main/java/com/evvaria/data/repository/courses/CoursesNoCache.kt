/*
 * Meets the cache contract while keeping nothing: each put and clear does nothing and each get
 * returns null, so every read behaves as a cache miss.
 */
package com.evvaria.data.repository.courses

import com.evvaria.clientmodels.courses.CategoryModel
import com.evvaria.clientmodels.courses.CourseType
import com.evvaria.clientmodels.courses.ShallowCourseModel

class CoursesNoCache: CoursesCache {
    override suspend fun clear() {
        // Do nothing
    }

    /**
     * The inferred return type here is Nothing?, which still overrides the nullable list result
     * declared by the interface.
     */
    override suspend fun getShallowCoursesByCategory(categoryId: String) = null

    override suspend fun getShallowCoursesByType(type: CourseType) = null

    override fun putCategories(categories: List<CategoryModel>?) {
        // Do nothing
    }

    override suspend fun putPopularCourses(courses: List<ShallowCourseModel>) {
        // Do nothing
    }

    override suspend fun putShallowCourses(courses: List<ShallowCourseModel>) {
        // Do nothing
    }

    override fun getCategories() = null

    override suspend fun getPopularCourses() = null

    override suspend fun getShallowCourses() = null
}
