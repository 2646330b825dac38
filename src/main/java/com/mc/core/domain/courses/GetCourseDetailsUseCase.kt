/*
 * Builds the details for one course by fetching the course, its featured reviews and its gems from
 * the courses repository, then merging them into one result. Only the course fetch decides success
 * or failure, while reviews and gems are optional extras.
 */
package com.mc.core.domain.courses

import com.evvaria.clientmodels.courses.CourseDetailsModel
import com.evvaria.contracts.coroutines.DispatcherProvider
import com.evvaria.data.repository.courses.CoursesRepository
import com.mc.utils.api.DataResult
import com.mc.utils.api.error.ApiErrorType
import com.mc.utils.api.error.ApiException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class GetCourseDetailsUseCase(
    private val dispatchers: DispatcherProvider,
    private val coursesRepository: CoursesRepository,
) {
    /**
     * Inside coroutineScope, an exception thrown by any of the three fetches cancels the others
     * and propagates from invoke.
     */
    suspend operator fun invoke(courseId: String): DataResult<CourseDetailsModel> = coroutineScope {
        // The course, its reviews and its gems are loaded in parallel on the IO dispatcher
        val courseJob = async(context = dispatchers.io) {
            coursesRepository.getCourse(courseIdOrSlug = courseId)
        }
        val courseReviewsJob = async(context = dispatchers.io) {
            coursesRepository.getFeaturedReviews(courseId = courseId)
        }
        val courseGemsJob = async(context = dispatchers.io) {
            coursesRepository.getCourseGems(courseId = courseId)
        }

        // All three results are awaited before the course result is checked, so a failed course
        // still waits for the reviews and gems.
        val courseResult = courseJob.await()
        val courseReviewsResult = courseReviewsJob.await()
        val courseGemsResult = courseGemsJob.await()

        val course = courseResult.data()
        when {
            // The repository's own exception is passed through unchanged.
            courseResult is DataResult.Error -> DataResult.Error(courseResult.exception)
            // A course result that is not an error but yields no data becomes an API_ERROR.
            course == null -> DataResult.Error(
                ApiException(
                    errorMessage = "Course was null",
                    errorType = ApiErrorType.API_ERROR
                )
            )

            else -> DataResult.Success(
                data = CourseDetailsModel(
                    course = course,
                    featuredReviews = courseReviewsResult.data() ?: emptyList(),
                    courseGems = courseGemsResult.data() ?: emptyList()
                )
            )
        }

    }
}
