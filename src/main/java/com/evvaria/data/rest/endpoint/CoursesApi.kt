/*
 * Declares Retrofit calls for course data: one course by ID or slug, course lists from two API
 * families, and per-course gems and featured reviews. The version segment has a default on each
 * call, v2 for the jsonapi routes and v3 for the api route, so callers normally pass only IDs and
 * filters.
 */
package com.evvaria.data.rest.endpoint

import com.evvaria.data.rest.response.IdDTO
import com.evvaria.data.rest.response.courses.CourseDTO
import com.evvaria.data.rest.response.courses.CourseGemDTO
import com.evvaria.data.rest.response.courses.FeaturedReviewDTO
import com.evvaria.data.rest.response.courses.ShallowCourseDTO
import com.mc.utils.api.DataResult
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface CoursesApi {

    /**
     * ID and slug fill the same path segment, so both reach one route; isDeep is sent as deep=true
     * or deep=false.
     */
    @GET("/jsonapi/{apiVersion}/courses/{courseIdOrSlug}")
    suspend fun getCourse(
        @Path("apiVersion") apiVersion: String = "v2",
        @Path("courseIdOrSlug") courseIdOrSlug: String,
        @Query("deep") isDeep: Boolean = true,
    ): DataResult<CourseDTO>

    /**
     * Another version of Get Course data
     */
    @GET("/api/{apiVersion}/courses")
    suspend fun getShallowCourses(
        @Path("apiVersion") apiVersion: String = "v3",
    ): DataResult<List<ShallowCourseDTO>>

    /**
     * When type is null, Retrofit leaves out filter[type] and the full list comes back.
     */
    @GET("/jsonapi/{apiVersion}/courses")
    suspend fun getCourses(
        @Path("apiVersion") apiVersion: String = "v2",
        @Query("filter[type]") type: String? = null
    ): DataResult<List<CourseDTO>>

    @GET("/jsonapi/{apiVersion}/courses/{courseId}/content-gems")
    suspend fun getCourseGems(
        @Path("apiVersion") apiVersion: String = "v2",
        @Path("courseId") courseId: String
    ): DataResult<List<CourseGemDTO>>

    /**
     * Only IDs come back; with the default limit, the query ends in page[limit]=20 after the fixed
     * deep and tag filters.
     */
    @GET("/jsonapi/{apiVersion}/courses?deep=false&filter[tag]=popular")
    suspend fun getPopularCourseIds(
        @Path("apiVersion") apiVersion: String = "v2",
        @Query("page[limit]") pageLimit: Int = POPULAR_COURSES_SIZE
    ): DataResult<List<IdDTO>>

    @GET("/jsonapi/{apiVersion}/courses/{courseId}/featured-reviews")
    suspend fun getFeaturedReviews(
        @Path("apiVersion") apiVersion: String = "v2",
        @Path("courseId") courseId: String
    ): DataResult<List<FeaturedReviewDTO>>

    companion object {
        private const val POPULAR_COURSES_SIZE = 20
    }
}
