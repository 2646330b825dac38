/*
 * Declares the suspend contract for creating, reading and updating a user's course progress; each
 * call returns a DataResult, and the course list can be narrowed by a UserCoursesFilter that
 * defaults to ALL.
 */
package com.evvaria.data.repository.courses.progress

import com.evvaria.clientmodels.courses.ChapterProgressModel
import com.evvaria.clientmodels.courses.UserCourseModel
import com.mc.utils.api.DataResult

interface UserCourseProgressionRepository {
    suspend fun createUserCourse(courseId: String): DataResult<UserCourseModel>
    suspend fun getUserCourses(filter: UserCoursesFilter = UserCoursesFilter.ALL): DataResult<out List<UserCourseModel>>
    suspend fun getUserCourseByCourseId(courseId: String): DataResult<UserCourseModel>
    suspend fun updateChapterProgress(chapterId: String, progressInSeconds: Long): DataResult<ChapterProgressModel>
}
