/*
 * Builds the TV home feed by requesting shallow courses on the IO dispatcher and content rows for
 * the HomeTv filter at the same time, then turning the rows into UI content. invoke awaits both
 * requests inside one coroutineScope and hands the results to mapResponsesToResult.
 * mapResponsesToResult calls mapContentRows with the courses' data and an empty session list.
 * mapContentRows gives each row a distinct id and converts it through a mapper from the factory.
 * If no rows survive mapping, the result is an Error rather than an empty Success.
 */
package com.taldemex.mc.tv.ui.main.discover

import com.evvaria.clientmodels.contentrow.ContentRowModel
import com.evvaria.clientmodels.contentrow.UiConfigType
import com.evvaria.clientmodels.courses.ShallowCourseModel
import com.evvaria.clientmodels.sessions.SessionModel
import com.evvaria.contracts.coroutines.DispatcherProvider
import com.evvaria.data.repository.courses.CoursesRepository
import com.mc.core.contentrow.ContentRowContent
import com.mc.core.contentrow.mapper.ContentRowMapperFactory
import com.mc.core.domain.contentrow.ContentRowsDomain
import com.mc.core.domain.contentrow.ContentRowsFilter
import com.mc.utils.api.DataResult
import com.mc.utils.api.error.ApiErrorType
import com.mc.utils.api.error.ApiException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class GetTvHomeFeedUseCase(
    private val dispatchers: DispatcherProvider,
    val coursesRepo: CoursesRepository,
    val contentRowUseCase: ContentRowsDomain,
    private val contentRowMapperFactory: ContentRowMapperFactory
) {
    private fun mapContentRows(
        contentRows: List<ContentRowModel>,
        courses: List<ShallowCourseModel>?,
        sessions: List<SessionModel>
    ): List<ContentRowContent> {
        val randomIdSet = mutableSetOf<Long>()

        // Rows whose uiConfig type is DAILY_MOMENTS are dropped, while rows with a null uiConfig
        // pass because null differs from DAILY_MOMENTS. mapNotNull also drops rows for which no
        // mapper is created or toUIModel returns null.
        return contentRows.filter { it.uiConfig?.type != UiConfigType.DAILY_MOMENTS }.mapNotNull { contentRow ->
            // Derive a unique id from the hash code, bumping it until it no longer collides
            var randomId = contentRow.hashCode().toLong()
            // add returns false for an id already taken, so two rows hashing to 42 get 42 and 43.
            // The set is local, so ids are distinct only within one call.
            while (!randomIdSet.add(randomId)) {
                randomId++
            }

            contentRowMapperFactory
                .createContentRowMapper(contentRow)
                ?.toUIModel(contentRow, randomId, courses, sessions)
        }
    }

    private fun mapResponsesToResult(
        unmappedContentRows: List<ContentRowModel>,
        coursesResult: DataResult<out List<ShallowCourseModel>>
    ): DataResult<List<ContentRowContent>?> {
        val contentRows = mapContentRows(
            contentRows = unmappedContentRows,
            courses = coursesResult.data(),
            sessions = emptyList()
        )

        // This happens when the input rows are empty, all are daily moments, or none produced a
        // model.
        return if (contentRows.isEmpty()) {
            DataResult.Error(
                exception = ApiException(
                    errorMessage = "Content rows or required data was null",
                    errorType = ApiErrorType.API_ERROR
                )
            )
        } else {
            DataResult.Success(data = contentRows)
        }
    }

    suspend operator fun invoke(): DataResult<List<ContentRowContent>?> {
        return coroutineScope {
            // The courses job runs on the IO dispatcher, while the content rows job keeps the
            // caller's context. Both start before either is awaited, so they run concurrently. A
            // failure in either cancels the scope and is thrown from invoke.
            val coursesJob = async(dispatchers.io) {
                coursesRepo.getShallowCourses()
            }

            val contentRowsJob = async {
                contentRowUseCase.loadContentRows(ContentRowsFilter.HomeTv)
            }

            val coursesResult = coursesJob.await()
            val contentRowsResult = contentRowsJob.await()

            return@coroutineScope mapResponsesToResult(
                unmappedContentRows = contentRowsResult,
                coursesResult = coursesResult
            )
        }
    }
}
