/*
 * Implements course progression by handing each call to the progression API taken from the
 * resolver, mapping successful DTO payloads to client models and returning errors unchanged. The
 * course list is filtered here, after the full list has been fetched.
 */
package com.evvaria.data.repository.courses.progress

import com.evvaria.clientmodels.courses.ChapterProgressModel
import com.evvaria.clientmodels.courses.UserCourseModel
import com.evvaria.data.rest.ApiResolver
import com.evvaria.data.rest.endpoint.UserCoursesProgressionApi
import com.evvaria.data.rest.request.usercourse.UpdateChapterProgressRequestDTO
import com.evvaria.data.rest.request.usercourse.UserCourseRequestDTO
import com.evvaria.data.rest.response.courses.ChapterProgressDTO
import com.evvaria.data.rest.response.courses.UserCourseDTO
import com.mc.utils.api.DataResult

class UserCourseProgressionRepositoryImpl (private val apiResolver: ApiResolver) :
    UserCourseProgressionRepository {
    /**
     * Read from the resolver on every access rather than stored, so each call uses whatever API
     * instance the resolver returns at that moment.
     */
    private val courseProgressionApi: UserCoursesProgressionApi
        get() = apiResolver.userCoursesProgressionApi

    override suspend fun createUserCourse(courseId: String): DataResult<UserCourseModel> {
        val userCourseRequest = UserCourseRequestDTO(courseId)
        return when (val result = courseProgressionApi.createUserCourse(userCourseRequest)) {
            is DataResult.Success -> DataResult.Success(result.data?.toModel())
            is DataResult.Error -> result
        }
    }

    override suspend fun getUserCourseByCourseId(courseId: String): DataResult<UserCourseModel> {
        // The endpoint answers with a list, and only its first entry is mapped, so an empty or
        // null list yields Success with null data.
        return when (val result = courseProgressionApi.getUserCourseByCourseId(courseId = courseId)) {
            is DataResult.Success -> DataResult.Success(result.data?.firstOrNull()?.toModel())
            is DataResult.Error -> result
        }
    }

    override suspend fun getUserCourses(filter: UserCoursesFilter): DataResult<out List<UserCourseModel>> {
        // The API call takes no filter, so all courses are fetched and mapped first, and an Error
        // is kept as it is.
        val models = when (val result = courseProgressionApi.getUserCourses()) {
            is DataResult.Success -> DataResult.Success(result.data?.map { it.toModel() })
            is DataResult.Error -> result
        }
        // A course counts as completed exactly when completedAt is set; for example, three courses
        // with one completedAt give one COMPLETED and two IN_PROGRESS. An Error is returned
        // unchanged for every filter.
        return when (filter) {
            UserCoursesFilter.ALL -> models
            UserCoursesFilter.IN_PROGRESS -> {
                if (models is DataResult.Success) {
                    DataResult.Success(models.data?.filter { it.completedAt == null })
                } else {
                    models
                }
            }
            UserCoursesFilter.COMPLETED -> {
                if (models is DataResult.Success) {
                    DataResult.Success(models.data?.filter { it.completedAt != null })
                } else {
                    models
                }
            }
        }
    }

    override suspend fun updateChapterProgress(chapterId: String, progressInSeconds: Long): DataResult<ChapterProgressModel> {
        val request = UpdateChapterProgressRequestDTO(chapterId, progressInSeconds)
        return when (val result = courseProgressionApi.updateChapterProgress(request)) {
            is DataResult.Success -> DataResult.Success(result.data?.toModel())
            is DataResult.Error -> result
        }
    }
}
