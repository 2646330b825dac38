package com.mc.core.domain.courses

import com.evvaria.clientmodels.courses.CourseModel
import com.evvaria.clientmodels.courses.UserCourseModel
import com.evvaria.contracts.coroutines.DispatcherProvider
import com.evvaria.data.repository.courses.CoursesRepository
import com.evvaria.data.repository.courses.progress.UserCourseProgressionRepository
import com.mc.utils.api.DataResult
import com.mc.utils.api.error.ApiErrorType
import com.mc.utils.api.error.ApiException

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class GetCourseAndUserCourseUseCase(
    private val dispatchers: DispatcherProvider,
    private val coursesRepo: CoursesRepository,
    private val userCoursesRepo: UserCourseProgressionRepository,
) {

    /*
      UserCourseModel may not exist if has not been activated; if requested and
      UserCourseModel does not exist, activate and return it.
     */
    suspend operator fun invoke(
        courseId: String,
        activateIfUnEnrolled: Boolean = true,
    ): DataResult<CourseAndUserCourse> = coroutineScope {

        // Both lookups run concurrently on the IO dispatcher. coroutineScope waits for both, and a
        // thrown exception in either cancels the other.
        val getCourseJob = async(dispatchers.io) {
            coursesRepo.getCourse(courseId)
        }

        val getUserCourseJob = async(dispatchers.io) {
            userCoursesRepo.getUserCourseByCourseId(courseId)
        }

        val courseResult = getCourseJob.await()
        val userCourseLookup = getUserCourseJob.await()
        val userCourse: UserCourseModel? = userCourseLookup.data()

        val maybeActivatedUserCourse: DataResult<UserCourseModel>? =
            if (userCourse == null && userCourseLookup !is DataResult.Error && activateIfUnEnrolled)
                // This runs only when the lookup succeeds without data, meaning no enrollment; a
                // failed lookup is not treated as unenrolled. It also runs when the course fetch
                // has failed, and only after both fetches finish.
                userCoursesRepo.createUserCourse(courseId)
            else null

        // With activateIfUnEnrolled false and no existing record, the result is always an Error.
        val userCourseResult = userCourse ?: maybeActivatedUserCourse?.data()

        val course: CourseModel? = courseResult.data()

        val returnResult =
            if (course != null && userCourseResult != null) {
                DataResult.Success(
                    data = CourseAndUserCourse(
                        course = course,
                        userCourse = userCourseResult
                    )
                )
            } else {
                // The underlying errors are not carried over. The message only records which of
                // the two values is missing.
                DataResult.Error(
                    ApiException(
                        "Course or user course failed. isCourseAvailable : ${course != null}; isUserCourseAvailable ${userCourseResult != null}",
                        ApiErrorType.API_ERROR
                    )
                )
            }

        returnResult
    }
}
