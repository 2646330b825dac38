/*
 * Lists the user's course records, looks one up by course id, creates a record, and posts chapter
 * progress entries. The plain listing uses v1 with a caller-controlled deep flag, while the
 * course-id lookup uses a versioned path defaulting to v2 with deep=true fixed in the URL.
 */
package com.evvaria.data.rest.endpoint

import com.evvaria.data.rest.request.usercourse.UpdateChapterProgressRequestDTO
import com.evvaria.data.rest.request.usercourse.UserCourseRequestDTO
import com.evvaria.data.rest.response.courses.ChapterProgressDTO
import com.evvaria.data.rest.response.courses.UserCourseDTO
import com.mc.utils.api.DataResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface UserCoursesProgressionApi {
    @GET("/jsonapi/v1/user-courses")
    suspend fun getUserCourses(
        @Query("deep") isDeep: Boolean = true
    ): DataResult<List<UserCourseDTO>>

    /**
     * Because apiVersion comes first and has a default, courseId is passed by name, as in
     * getUserCourseByCourseId(courseId = "c1"); the filter still yields a list.
     */
    @GET("/jsonapi/{apiVersion}/user-courses?deep=true")
    suspend fun getUserCourseByCourseId(
        @Path("apiVersion") apiVersion: String = "v2",
        @Query("filter[course_id]") courseId: String,
    ): DataResult<List<UserCourseDTO>>

    @POST("/jsonapi/v1/user-courses")
    suspend fun createUserCourse(
        @Body request: UserCourseRequestDTO,
    ): DataResult<UserCourseDTO>

    /**
     * Progress is recorded by POSTing a new progress entry rather than patching the user course,
     * and the response decodes as a ChapterProgressDTO.
     */
    @POST("/jsonapi/v1/progress-entries")
    suspend fun updateChapterProgress(
        @Body progressRequestDto: UpdateChapterProgressRequestDTO
    ): DataResult<ChapterProgressDTO>
}
