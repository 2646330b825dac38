/*
 * Keeps course lists and categories in memory, passing the 15-minute time value to each
 * TimedLruCache, and empties both stores when the auth state moves to authenticating or
 * unauthenticated. Both course lists share one store under two string keys, while categories sit
 * alone in a one-entry store keyed by Unit. The by-category and by-type lookups filter the full
 * cached list instead of storing entries of their own.
 */
package com.evvaria.data.repository.courses

import com.evvaria.clientmodels.courses.CategoryModel
import com.evvaria.clientmodels.courses.CourseType
import com.evvaria.clientmodels.courses.ShallowCourseModel
import com.evvaria.contracts.auth.AuthStatus
import com.evvaria.data.DataLibrary
import com.mc.utils.cache.TimedLruCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CoursesMemoryCache(
    coroutineScope: CoroutineScope
) : CoursesCache {
    companion object {
        private const val KEY_ALL_SHALLOW_COURSES = "all_shallow-courses"
        private const val KEY_POPULAR_SHALLOW_COURSES = "popular_shallow_courses"
        /**
         * Room for five entries, though this class only ever writes the two keys above.
         */
        private const val SIZE_SHALLOW_COURSES_CACHE = 5
        // 15 minutes
        private const val SESSION_EXPIRATION_TIME_MILLIS = 900000L
    }

    init {
        // Drop cached data whenever the user signs in or out
        coroutineScope.launch {
            DataLibrary.config.authMessenger.authEventState.collect {
                // A null event passes neither check, so it leaves the caches intact.
                if (it?.status == AuthStatus.AUTHENTICATING || it?.status == AuthStatus.UNAUTHENTICATED) {
                    clear()
                }
            }
        }
    }

    private val shallowCoursesCache = TimedLruCache<String, List<ShallowCourseModel>>(
        SIZE_SHALLOW_COURSES_CACHE,
        SESSION_EXPIRATION_TIME_MILLIS
    )

    private val categoriesCache = TimedLruCache<Unit, List<CategoryModel>>(
        1,
        SESSION_EXPIRATION_TIME_MILLIS
    )

    override suspend fun clear() {
        shallowCoursesCache.clear()
        categoriesCache.clear()
    }

    /**
     * Returns null rather than an empty list when the full list is absent, so callers can tell a
     * miss from a category with no courses.
     */
    override suspend fun getShallowCoursesByCategory(categoryId: String) =
        getShallowCourses()?.filter { it.isInCategory(categoryId) }

    override suspend fun getShallowCoursesByType(type: CourseType) =
        getShallowCourses()?.filter { it.type == type }

    /**
     * A null list evicts the stored categories instead of caching null.
     */
    override fun putCategories(categories: List<CategoryModel>?) {
        categories?.let {
            categoriesCache.set(Unit, categories)
        } ?: categoriesCache.remove(Unit)
    }

    override suspend fun putPopularCourses(courses: List<ShallowCourseModel>) {
        // An empty list is never stored; it removes the key, so a later get reports a miss with
        // null.
        if (courses.isEmpty()) {
            shallowCoursesCache.remove(KEY_POPULAR_SHALLOW_COURSES)
        } else {
            shallowCoursesCache.set(KEY_POPULAR_SHALLOW_COURSES, courses)
        }
    }

    override suspend fun putShallowCourses(courses: List<ShallowCourseModel>) {
        if (courses.isEmpty()) {
            shallowCoursesCache.remove(KEY_ALL_SHALLOW_COURSES)
        } else {
            shallowCoursesCache.set(KEY_ALL_SHALLOW_COURSES, courses)
        }
    }

    override fun getCategories() =
        categoriesCache[Unit]

    override suspend fun getPopularCourses() =
        shallowCoursesCache[KEY_POPULAR_SHALLOW_COURSES]

    override suspend fun getShallowCourses(): List<ShallowCourseModel>? {
        return shallowCoursesCache[KEY_ALL_SHALLOW_COURSES]
    }
}
