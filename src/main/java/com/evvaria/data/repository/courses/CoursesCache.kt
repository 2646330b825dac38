/*
 * Defines the contract for storing course lists and categories: put methods store data, get
 * methods return it or null when nothing is held, and clear drops all of it.
 */
package com.evvaria.data.repository.courses

import com.evvaria.clientmodels.courses.CategoryModel
import com.evvaria.clientmodels.courses.CourseType
import com.evvaria.clientmodels.courses.ShallowCourseModel

interface CoursesCache {
    suspend fun clear()

    suspend fun putPopularCourses(courses: List<ShallowCourseModel>)
    suspend fun getPopularCourses(): List<ShallowCourseModel>?

    suspend fun putShallowCourses(courses: List<ShallowCourseModel>)
    suspend fun getShallowCourses(): List<ShallowCourseModel>?
    suspend fun getShallowCoursesByCategory(categoryId: String): List<ShallowCourseModel>?
    suspend fun getShallowCoursesByType(type: CourseType = CourseType.COURSE): List<ShallowCourseModel>?

    fun putCategories(categories: List<CategoryModel>?)
    /**
     * Unlike the course methods, the category pair is not suspending, so it can be called outside
     * a coroutine.
     */
    fun getCategories(): List<CategoryModel>?
}
