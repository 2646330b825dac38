/*
 * Caches each course together with its UserCourse in a map keyed by course id, and pushes a
 * snapshot of the whole map through a PublishSubject whenever an entry is written or an already
 * cached course is requested again. Fetching a course and saving video progress both write into
 * that map. The progress write happens before the network call, so observers see the new value at
 * once. Every map access synchronizes on the map itself, because writes come from both the calling
 * thread and the network pipeline. A separate helper picks dialog strings for a lapsed
 * subscription based on which store it lapsed on.
 */
package com.taldemex.mc.tv.data.repo

import com.apollographql.apollo.rx2.Rx2Apollo
import com.mc.core.api.graphql.MasterClassApi
import com.mc.core.api.graphql.converter.toCourseAndUserCourse
import com.mc.core.model.client.Course
import com.mc.core.model.client.ProductsAndSubscriptions
import com.mc.core.model.client.UserCourse
import com.taldemex.mc.CourseChaptersQuery
import com.taldemex.mc.UpdateVideoProgressMutation
import com.taldemex.mc.tv.MasterClassTvApp
import com.taldemex.mc.tv.R
import com.taldemex.mc.tv.ui.error.ErrorDialogContent
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserCoursesRepository @Inject constructor(
    private val application: MasterClassTvApp,
    private val mcApi: MasterClassApi
) {

    /**
     * Each write replaces the whole pair stored under that course id.
     */
    private val coursesMap = mutableMapOf<String, Pair<Course, UserCourse>>()
    /**
     * A PublishSubject does not replay, so a subscriber sees only maps emitted after it
     * subscribes.
     */
    private val coursesMapSubject = PublishSubject.create<Map<String, Pair<Course, UserCourse>>>()
    /**
     * hide() hands out only the Observable view, so callers cannot push values into the subject.
     */
    val coursesMapObservable = coursesMapSubject.hide()

    /**
     * Replaces only the UserCourse half of the pair and keeps the cached Course. If the course id
     * is not cached yet, the Course is taken from userCourse.course.
     */
    private fun updateCourseProgressOnCache(userCourse: UserCourse, courseProgress: String) {
        val updatedUserCourse = userCourse.copy(progress = courseProgress)
        synchronized(coursesMap) {
            val pair = coursesMap[userCourse.course.id]?.let { existingPair ->
                Pair(existingPair.first, updatedUserCourse)
            } ?: Pair(userCourse.course, updatedUserCourse)
            coursesMap[userCourse.course.id] = pair
            // toMap() emits a snapshot, so later edits to coursesMap do not alter maps already
            // delivered.
            coursesMapSubject.onNext(coursesMap.toMap())
        }
    }

    /**
     * The cache update runs at call time, even if the returned Single is never subscribed. The
     * cache keeps the new progress whether the request later returns false or fails.
     */
    fun updateCourseProgress(userCourse: UserCourse, newProgress: String): Single<Boolean> {
        // Update the cache right away, before the API call is made
        updateCourseProgressOnCache(userCourse, newProgress)

        return Rx2Apollo.from(mcApi.updateVideoProgress(userCourse.id, newProgress))
            .flatMap { response ->
                val progressText = response.data()?.updateVideoProgress()
                    ?.user_course()
                    ?.progress()

                // The result is true only when every nested level of the response is present. Any
                // null along the chain yields false.
                if (progressText != null) {
                    Timber.d(progressText)
                    return@flatMap Observable.just(true)
                }
                Observable.just(false)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .singleOrError()
    }

    fun fetchCourseAndUserCourse(courseId: String): Observable<Pair<Course, UserCourse>> {
        synchronized(coursesMap) {
            // Re-emitting gives current observers the cached pair immediately, before the network
            // result overwrites it.
            if (coursesMap.containsKey(courseId)) {
                coursesMapSubject.onNext(coursesMap.toMap())
            }
        }

        return Rx2Apollo.from(mcApi.getCourseChapters(courseId))
            .flatMap { response ->
                val courseAndUserCoursePair = response.data()?.toCourseAndUserCourse()

                // Cache results from the API
                courseAndUserCoursePair?.let {
                    synchronized(coursesMap) {
                        coursesMap[it.first.id] = it
                        coursesMapSubject.onNext(coursesMap.toMap())
                    }
                }

                // If the response has no data, the !! throws inside flatMap and the returned
                // Observable errors. Nothing is cached in that case.
                Observable.just(courseAndUserCoursePair!!)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun getLapsedErrorDialogContent(prodsAndSubs: ProductsAndSubscriptions): ErrorDialogContent {
        // Precondition: callers must check isLapsed first, otherwise an IllegalStateException is
        // thrown.
        if (!prodsAndSubs.isLapsed) {
            throw IllegalStateException("User Subscription state must be lapsed to get ErrorDialogContent")
        }

        // Branches are tested in order, so the first true store flag wins. For example, a
        // subscription flagged for both Amazon and Google gets the Amazon text. Every branch uses
        // the same button label.
        return when {
            prodsAndSubs.isLapsedOnAmazon -> {
                ErrorDialogContent(
                    title = application.getString(R.string.az_lapsed_err_title),
                    description = application.getString(R.string.az_lapsed_err_description),
                    buttonText = application.getString(R.string.basic_dialog_primary_btn)
                )
            }
            prodsAndSubs.isLapsedOnGoogle -> {
                ErrorDialogContent(
                    title = application.getString(R.string.google_lapsed_err_title),
                    description = application.getString(R.string.google_lapsed_err_description),
                    buttonText = application.getString(R.string.basic_dialog_primary_btn)
                )
            }
            prodsAndSubs.isLapsedOnApple -> {
                ErrorDialogContent(
                    title = application.getString(R.string.apple_lapsed_err_title),
                    description = application.getString(R.string.apple_lapsed_err_description),
                    buttonText = application.getString(R.string.basic_dialog_primary_btn)
                )
            }
            prodsAndSubs.isLapsedOnStripe -> {
                ErrorDialogContent(
                    title = application.getString(R.string.stripe_lapsed_err_title),
                    description = application.getString(R.string.stripe_lapsed_err_description),
                    buttonText = application.getString(R.string.basic_dialog_primary_btn)
                )
            }
            prodsAndSubs.isLapsedOnBraintree -> {
                ErrorDialogContent(
                    title = application.getString(R.string.braintree_lapsed_err_title),
                    description = application.getString(R.string.braintree_lapsed_err_description),
                    buttonText = application.getString(R.string.basic_dialog_primary_btn)
                )
            }

            else -> {
                // Reached when isLapsed is true but none of the five store flags is set.
                ErrorDialogContent(
                    title = application.getString(R.string.other_lapsed_err_title),
                    description = application.getString(R.string.other_lapsed_err_description),
                    buttonText = application.getString(R.string.basic_dialog_primary_btn)
                )
            }
        }
    }
}
