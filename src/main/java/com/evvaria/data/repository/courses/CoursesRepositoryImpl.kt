/*
 * Serves course catalog data by turning responses from the resolver's REST APIs into client
 * models. Categories, chapters and shallow course lists are read from caches first and written
 * back after a successful fetch. Course details, gems and featured reviews skip the caches.
 * getShallowCourses is the shared base: the category filter and the popular list both build on it,
 * so they also reuse its cache.
 */
package com.evvaria.data.repository.courses

import com.evvaria.clientmodels.courses.CategoryModel
import com.evvaria.clientmodels.courses.ChapterModel
import com.evvaria.clientmodels.courses.CourseGemModel
import com.evvaria.clientmodels.courses.CourseModel
import com.evvaria.clientmodels.courses.FeaturedReviewModel
import com.evvaria.clientmodels.courses.ShallowCourseModel
import com.evvaria.contracts.error.ErrorTracker
import com.evvaria.data.repository.chapters.ChaptersCache
import com.evvaria.data.rest.ApiResolver
import com.mc.utils.api.DataResult
import com.mc.utils.api.error.ApiErrorType
import com.mc.utils.api.error.ApiException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class CoursesRepositoryImpl(
    private val apiResolver: ApiResolver,
    private val errorTracker: ErrorTracker,
    private val coursesCache: CoursesCache,
    private val chaptersCache: ChaptersCache
) : CoursesRepository {

    override suspend fun getCategories(): DataResult<List<CategoryModel>> {
        // An empty cached list counts as a miss, so a fetch that produced no categories is retried
        // on the next call.
        coursesCache.getCategories()?.takeIf { it.isNotEmpty() }?.run { return DataResult.Success(this) }
        return apiResolver.libraryApi.getLibraryCategories().map {
            // Entries missing an id or name are dropped instead of failing the whole list; three
            // entries with one null name give two categories.
            it?.mapNotNull {
                val id = it.id
                val name = it.name

                if (id != null && name != null) {
                    CategoryModel(id = id, name = name)
                } else {
                    null
                }
            }?.apply {
                coursesCache.putCategories(this)
            }
        }
    }

    override suspend fun getChapter(chapterId: String): DataResult<ChapterModel> {
        chaptersCache.getChapter(chapterId)?.run { return DataResult.Success(this) }
        return apiResolver.chaptersApi.getChapter(chapterId).map {
            it?.toModel()
        }.apply {
            // Only a non-null mapped chapter is cached, so failed or empty responses leave the
            // cache untouched.
            data()?.apply { chaptersCache.putChapter(this) }
        }
    }

    override suspend fun getCourse(courseIdOrSlug: String): DataResult<CourseModel> {
        return apiResolver.coursesApi
            .getCourse(courseIdOrSlug = courseIdOrSlug)
            .map { it?.toModel() }
    }

    /**
     * Null gem entries in the response are skipped before mapping.
     */
    override suspend fun getCourseGems(courseId: String): DataResult<List<CourseGemModel>> {
        return apiResolver.coursesApi
            .getCourseGems(courseId = courseId)
            .map { it?.mapNotNull { it?.toModel() } }
    }

    override suspend fun getFeaturedReviews(courseId: String): DataResult<List<FeaturedReviewModel>> {
        return apiResolver.coursesApi
            .getFeaturedReviews(courseId = courseId)
            .map { it?.map { it.toModel() } }
    }

    override suspend fun getShallowCourses(): DataResult<List<ShallowCourseModel>> {
        coursesCache.getShallowCourses()?.takeIf { it.isNotEmpty() }?.let { return DataResult.Success(it) }

        val response = apiResolver.coursesApi.getShallowCourses().map { it?.map { it.toModel() } }
        // When the list is missing or empty, a failed request is returned unchanged. Otherwise the
        // result becomes a logged API_ERROR, so a non-empty list is the only success this method
        // returns.
        response.data()?.takeIf { it.isNotEmpty() }?.let {
            coursesCache.putShallowCourses(it)
        } ?: run { 
            if (response !is DataResult.Error) {
                val exception = ApiException(errorMessage = "No course results are returned from api", errorType = ApiErrorType.API_ERROR)
                errorTracker.log(exception)
                return DataResult.Error(exception)
            }
        }
        return response
    }

    override suspend fun getShallowCoursesByCategory(categoryId: String): DataResult<List<ShallowCourseModel>> {
        // The filter runs over the full shallow list, which may come from the cache. A category
        // with no matching courses gives an empty success.
        return getShallowCourses().map { it?.filter { it.isInCategory(categoryId) } }
    }

    override suspend fun getPopularCourses(): DataResult<List<ShallowCourseModel>> = coroutineScope {
        coursesCache.getPopularCourses()?.takeIf { it.isNotEmpty() }?.run { return@coroutineScope DataResult.Success(this) }

        // Both requests run concurrently inside coroutineScope, so an exception thrown by either
        // cancels the other.
        val shallowCoursesTask = async { getShallowCourses() }
        val popularCourseIdsTask = async { apiResolver.coursesApi.getPopularCourseIds() }

        val shallowCoursesResponse = shallowCoursesTask.await().data()
        val popularCourseIdsResponse = popularCourseIdsTask.await().map { it?.map { it.id } }.data()

        // A failure on either side collapses into one generic error that drops the original cause.
        // The result keeps the shallow list's order, not the popularity order, and courses with
        // blank ids are excluded.
        if (shallowCoursesResponse != null && popularCourseIdsResponse != null) {
            DataResult.Success(shallowCoursesResponse.filter { !it.id.isNullOrBlank() && popularCourseIdsResponse.contains(it.id) }.run { this })
        } else {
            DataResult.Error(ApiException(errorMessage = "Error fetching popular courses"))
        }
    }
}
