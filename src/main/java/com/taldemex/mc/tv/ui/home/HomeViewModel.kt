/*
 * Holds the TV home screen state. The first onActivityStart starts the resume fetch and also zips
 * the home feed, products and subscriptions, and courses and categories into one request. Later
 * starts refresh only the resume section. Screen state reaches the UI as loading, content or error
 * through LiveData, and play, error-dialog and message requests go out as one-shot
 * SingleLiveEvents. The stored productsAndSubscriptions decide what a resume click does, and every
 * subscription is disposed in onCleared.
 */
package com.taldemex.mc.tv.ui.home

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mc.core.analytics.McAnalytics
import com.mc.core.data.CoreRepository
import com.mc.core.data.CoursesRepository
import com.mc.core.model.client.Category
import com.mc.core.model.client.ChapterWithProgress
import com.mc.core.model.client.Course
import com.mc.core.model.client.ProductsAndSubscriptions
import com.mc.core.model.client.UserCourse
import com.mc.core.ui.SingleLiveEvent
import com.taldemex.mc.tv.MasterClassTvApp
import com.taldemex.mc.tv.R
import com.taldemex.mc.tv.data.repo.UserCoursesRepository
import com.taldemex.mc.tv.ui.error.ErrorDialogContent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.rxkotlin.Singles
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class HomeViewModel @Inject constructor(
    private val application: MasterClassTvApp,
    private val coreRepository: CoreRepository,
    private val coursesRepository: CoursesRepository,
    private val userCoursesRepository: UserCoursesRepository,
    private val analytics: McAnalytics
) : AndroidViewModel(application) {

    /**
     * The UI renders exactly one of these states; LoadingContent is posted with an empty message.
     */
    sealed class HomeScreenContent {
        class ScreenContent(val screenData: HomeScreenData) : HomeScreenContent()
        class LoadingContent(val loadingMessage: String) : HomeScreenContent()
        class ErrorContent(val errorMessage: String) : HomeScreenContent()
    }

    data class HomeScreenData(
        val resumableCourses: List<UserCourse>,
        val latestCourses: List<Course>,
        val categories: List<Category>,
        val coursesByCategoriesMap: Map<Category, List<Course>>
    )

    data class ResumeCourseItem(
        val chapterWithProgress: ChapterWithProgress,
        val userCourse: UserCourse
    )

    companion object {
        /**
         * The latest-courses row is cut to this many entries, so a feed of 25 shows the first 10.
         */
        private const val MAX_LATEST_COURSES = 10
    }

    /**
     * This flag is set only when a content load succeeds with a non-empty categories map and is
     * reset on failure. It decides whether onActivityStart runs a full load or only a resume
     * refresh.
     */
    private var isHomeScreenContentLoadedOnce = false

    /**
     * This stays null until the first content load succeeds, and while it is null
     * onResumeCourseClick shows an error message instead of playing.
     */
    private var productsAndSubscriptions: ProductsAndSubscriptions? = null

    private val liveHomeScreenContent = MutableLiveData<HomeScreenContent>()
    val homeScreenContentLD: LiveData<HomeScreenContent>
        get() = liveHomeScreenContent

    private var liveResumableCourses = MutableLiveData<List<UserCourse>>()
    val resumableCoursesLD: LiveData<List<UserCourse>>
        get() = liveResumableCourses

    val playUserCourseEvent = SingleLiveEvent<UserCourse>()

    val errorEvent = SingleLiveEvent<ErrorDialogContent>()
    val messageEvent = SingleLiveEvent<String>()

    private val disposables = CompositeDisposable()

    /**
     * Only one resume-observable subscription is held at a time because set() disposes the
     * previous one. Adding it to disposables means onCleared releases it too.
     */
    private val resumeCoursesSubscription = SerialDisposable().also { disposables.add(it) }

    override fun onCleared() {
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
        super.onCleared()
    }

    fun onActivityStart() {
        if (!isHomeScreenContentLoadedOnce) {
            fetchHomeScreenContent()
        } else {
            fetchResumeSection()
        }
    }

    private fun fetchHomeScreenContent() {
        if (!isHomeScreenContentLoadedOnce) {
            // The loading state is posted only before any successful load, so a retry after a
            // failure shows the spinner again.
            liveHomeScreenContent.postValue(HomeScreenContent.LoadingContent(""))
        }

        // The resume fetch starts first, but the screen data below reads liveResumableCourses only
        // at the moment the zip completes, falling back to an empty list.
        fetchResumeSection()

        // The zip emits once all three requests succeed, as a Triple that is destructured below;
        // if any of them fails, the error branch runs.
        val getHomeScreenContentRequest = Singles.zip(
            coreRepository.fetchGenericHomeFeed(),
            coreRepository.fetchProductsAndSubscriptions(),
            coreRepository.getCoursesAndCategories(),
        )


        disposables.add(
            getHomeScreenContentRequest
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ (latestCoursesResponse, productsAndSubscriptions, coursesAndCategories) ->
                    val screenData = HomeScreenData(
                        resumableCourses = liveResumableCourses.value ?: listOf(),
                        latestCourses = latestCoursesResponse.latestCourses.take(MAX_LATEST_COURSES),
                        categories = coursesAndCategories.categories,
                        coursesByCategoriesMap = coursesAndCategories.categoriesMap
                    )
                    liveHomeScreenContent.postValue(HomeScreenContent.ScreenContent(screenData))
                    this@HomeViewModel.productsAndSubscriptions = productsAndSubscriptions
                    // An empty categories map still shows the content but leaves the flag false,
                    // so the next start repeats the full load.
                    isHomeScreenContentLoadedOnce = coursesAndCategories.categoriesMap.isNotEmpty()
                }, {
                    Timber.e(it, "Failed to get home screen content")
                    isHomeScreenContentLoadedOnce = false
                    liveHomeScreenContent.postValue(
                        HomeScreenContent.ErrorContent(
                            application.getString(R.string.home_screen_error)
                        )
                    )
                })
        )
    }

    /**
     * Each call starts a resume fetch and replaces the previous resume observable subscription.
     */
    private fun fetchResumeSection() {
        // The result of this request is not consumed here; the resumable list comes from the
        // observable subscribed below.
        disposables.add(
            coreRepository.fetchResumeSection().subscribe()
        )

        resumeCoursesSubscription.set(
            coreRepository.getResumeCoursesObservable()
                .subscribe({
                    liveResumableCourses.postValue(it)
                }, {
                    // On error an empty list is posted, so observers drop the previous resumable
                    // courses.
                    liveResumableCourses.postValue(listOf())
                    Timber.e(it, "Failed to fetch home feed to refresh resumable courses")
                })
        )
    }

    fun onResumeCourseClick(userCourse: UserCourse) {
        // Copying the mutable property to a local lets the null check smart-cast it.
        val productsAndSubscriptions = productsAndSubscriptions
        if (productsAndSubscriptions != null) {
            // A lapsed subscription turns the click into an error dialog, and no play event or
            // analytics are sent.
            if (productsAndSubscriptions.isLapsed) {
                val lapsedErrorDialogContent: ErrorDialogContent =
                    this.userCoursesRepository.getLapsedErrorDialogContent(
                        productsAndSubscriptions
                    )
                errorEvent.postValue(lapsedErrorDialogContent)
            } else {
                playUserCourseEvent.postValue(userCourse)
                // Only clicks that start playback are tracked.
                analytics.track("Resume Lesson Clicked", mapOf(
                    "course_id" to userCourse.course.id,
                    "class" to userCourse.course.slug,
                ))
            }
        } else {
            Timber.e("HomeViewModel: ProductsAndSubscriptions is null")
            showMessage(R.string.error_subs_not_fetched)
        }
    }

    private fun showMessage(resId: Int) {
        messageEvent.postValue(application.getString(resId))
    }

    fun onCourseClick(course: Course, isLatestCourse: Boolean) {
        // The event name separates clicks in the latest row from clicks in the category rows, with
        // the same properties for both.
        val event: String = if (isLatestCourse) "New Class Clicked" else "Home Class Clicked"
        analytics.track(event, mapOf(
            "course_id" to course.id,
            "class" to course.slug,
        ))
    }

}
