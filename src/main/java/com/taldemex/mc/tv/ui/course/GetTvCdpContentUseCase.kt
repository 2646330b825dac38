/*
 * Builds the TV course detail content from five repository calls that all start in one
 * coroutineScope. The call returns only after all five finish, and an exception thrown in any
 * child cancels the rest. Only the course result decides whether the whole call succeeds. A failed
 * progress, watch-list, product or app-data result is turned into null or false, so the screen
 * still gets partial data. The two core-repository helpers log a Timber warning before giving back
 * null.
 */
package com.taldemex.mc.tv.ui.course

import com.evvaria.clientmodels.watchlist.WatchListItemModel
import com.evvaria.contracts.coroutines.DispatcherProvider
import com.evvaria.data.repository.courses.CoursesRepository
import com.evvaria.data.repository.courses.progress.UserCourseProgressionRepository
import com.evvaria.data.repository.watchlist.WatchListRepository
import com.mc.core.data.CoreRepository
import com.mc.graphql.model.client.base.AppData
import com.mc.graphql.model.client.puchase.ProductsAndSubscriptions
import com.mc.utils.api.DataResult
import com.mc.utils.api.error.ApiErrorType
import com.mc.utils.api.error.ApiException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import timber.log.Timber

/**
 * Loads the course, the user's course progress, the watch list, the products and subscriptions
 * and the app data in parallel and combines them into a [TvCdpContent] wrapped in a [DataResult].
 * A failed or missing course yields a [DataResult.Error].
 */
class GetTvCdpContentUseCase(
    private val dispatchers: DispatcherProvider,
    private val coursesRepository: CoursesRepository,
    private val userCourseProgressionRepo: UserCourseProgressionRepository,
    private val coreRepository: CoreRepository,
    private val watchListRepository: WatchListRepository,
) {
    suspend operator fun invoke(courseId: String): DataResult<TvCdpContent> = coroutineScope {
        // The 5 requests run concurrently on the IO dispatcher and are then awaited in turn.
        val courseDeferred = async(dispatchers.io) { coursesRepository.getCourse(courseId) }
        val userCourseDeferred =
            async(dispatchers.io) { userCourseProgressionRepo.getUserCourseByCourseId(courseId) }
        val watchListDeferred = async(dispatchers.io) {
            watchListRepository.getWatchListItemsByType(
                WatchListItemModel.CourseWatchListItemModel::class.java
            )
        }
        val rsAndSDeferred = async(dispatchers.io) { fetchProductsAndSubscriptions() }
        val appDataDeferred = async(dispatchers.io) { fetchAppData() }

        // Awaiting in this fixed order does not run the requests one after another, because all
        // five are already running, so the total wait is about as long as the slowest request.
        val courseResult = courseDeferred.await()
        val userCourseResult = userCourseDeferred.await()
        val watchListResult = watchListDeferred.await()
        val productsAndSubscriptions = rsAndSDeferred.await()
        val appData = appDataDeferred.await()

        val course = courseResult.data()
        // The Error check comes first so that the repository's own exception is passed on. The
        // null check then covers only a result that is not an Error but still carries no course.
        if (courseResult is DataResult.Error) return@coroutineScope DataResult.Error(courseResult.exception)
        if (course == null) return@coroutineScope DataResult.Error(
            ApiException(
                "Course was null",
                ApiErrorType.API_ERROR
            )
        )

        // A failed progress lookup leaves userCourseModel null, the same value a user with no
        // progress on this course would get.
        val userCourse = (userCourseResult as? DataResult.Success)?.data
        // A match is an item whose listableId equals the courseId argument. For example, items "a"
        // and "b" with courseId "b" give true, while a failed or null list gives false.
        val isCourseAddedToWatchList: Boolean =
            (watchListResult as? DataResult.Success)?.data?.any { it.listableId == courseId }
                ?: false
        // A null appData, as returned after a failed fetch, means purchases are not allowed. Only
        // an explicit true turns them on.
        val isInAppPurchasingEnabled: Boolean = appData?.isPurchasingTurnedOn == true

        val tvCdpContent = TvCdpContent(
            course = course,
            userCourseModel = userCourse,
            isInWatchList = isCourseAddedToWatchList,
            productsAndSubscriptions = productsAndSubscriptions,
            arePurchasesAllowed = isInAppPurchasingEnabled
        )
        return@coroutineScope DataResult.Success(tvCdpContent)
    }


    // ---------------------------------------
    //           Helper functions
    // ---------------------------------------
    private suspend fun fetchProductsAndSubscriptions(): ProductsAndSubscriptions? {
        val rsAndSResult = coreRepository.fetchProductsAndSubscriptionsSuspending()
        val rsAndS = (rsAndSResult as? DataResult.Success)?.data
        // Both an unsuccessful result and a Success with null data end here, so the caller sees
        // the same null in either case.
        if (rsAndSResult !is DataResult.Success || rsAndS == null) {
            Timber.w("Error or null when fetching ProductsAndSubscriptions")
            return null
        }
        return rsAndS
    }

    private suspend fun fetchAppData(): AppData? {
        val appDataResult = coreRepository.fetchAppDataSuspending()
        val appData = appDataResult.data()
        // This follows the same rule as the products helper but reads the value through data()
        // instead of a Success cast.
        if (appDataResult !is DataResult.Success || appData == null) {
            Timber.w("Error or null when fetching AppData")
            return null
        }
        return appData
    }

}
