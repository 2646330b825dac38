/*
 * Declares the read operations for course data, each returning its value wrapped in DataResult
 * instead of a bare model or list.
 */
package com.evvaria.data.repository.courses

import com.evvaria.clientmodels.courses.CategoryModel
import com.evvaria.clientmodels.courses.ChapterModel
import com.evvaria.clientmodels.courses.CourseGemModel
import com.evvaria.clientmodels.courses.CourseModel
import com.evvaria.clientmodels.courses.FeaturedReviewModel
import com.evvaria.clientmodels.courses.ShallowCourseModel
import com.mc.utils.api.DataResult

interface CoursesRepository {
    suspend fun getPopularCourses(): DataResult<List<ShallowCourseModel>>
    suspend fun getShallowCourses(): DataResult<List<ShallowCourseModel>>
    suspend fun getShallowCoursesByCategory(categoryId: String): DataResult<List<ShallowCourseModel>>
    /**
     * Takes either a course id or a slug through the same string parameter.
     */
    suspend fun getCourse(courseIdOrSlug: String): DataResult<CourseModel>
    suspend fun getChapter(chapterId: String): DataResult<ChapterModel>
    /**
     * Reviews and gems are looked up by course id alone, with no slug form.
     */
    suspend fun getFeaturedReviews(courseId: String): DataResult<List<FeaturedReviewModel>>
    suspend fun getCourseGems(courseId: String): DataResult<List<CourseGemModel>>
    suspend fun getCategories(): DataResult<List<CategoryModel>>
}
