/*
 * Drives the course details screen: after onActivityCreate stores the course id and starts a
 * page-load trace, loadData fetches the screen content, publishes it, builds the card rows and the
 * watch-button text, and stops the trace. A chapter click plays at once when a user course already
 * exists, otherwise asks the user to log in, or runs a subscription check. That check enrolls and
 * plays, shows a lapsed-subscription dialog, or offers purchases. Lasting state goes out through
 * LiveData and one-off messages, dialogs and play requests through SingleLiveEvent. Clicks read
 * the cached subscriptions and the current LiveData values, so they depend on loadData having
 * finished.
 */
package com.taldemex.mc.tv.ui.course

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evvaria.clientmodels.courses.CourseType
import com.evvaria.clientmodels.courses.UserCourseModel
import com.evvaria.contracts.coroutines.DispatcherProvider
import com.evvaria.data.repository.courses.progress.UserCourseProgressionRepository
import com.mc.analytics.AnalyticsValue
import com.mc.analytics.McAnalytics
import com.mc.auth.MCAuthenticator
import com.mc.core.performance.PerformanceTracker
import com.mc.core.ui.SingleLiveEvent
import com.mc.graphql.model.client.puchase.ProductsAndSubscriptions
import com.mc.utils.api.DataResult
import com.taldemex.mc.tv.MasterClassTvApp
import com.taldemex.mc.tv.R
import com.taldemex.mc.tv.ui.BaseViewModel
import com.taldemex.mc.tv.ui.error.ErrorDialogContent
import com.taldemex.mc.tv.ui.error.getLapsedErrorDialogContent
import com.taldemex.mc.tv.ui.video.lesson.toPlayerCourse
import com.taldemex.mc.tv.ui.video.lesson.toPlayerUserCourse
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * ViewModel for the course details screen
 */
class CourseFragmentViewModel(
    private val dispatcherProvider: DispatcherProvider,
    private val application: MasterClassTvApp,
    private val authenticator: MCAuthenticator,
    private val userCourseProgressionRepo: UserCourseProgressionRepository,
    private val getTvCdpContentUseCase: GetTvCdpContentUseCase,
    private val getTvCdpUiCardsUseCase: GetTvCdpUiCardsUseCase,
    private val performanceTracker: PerformanceTracker,
    analytics: McAnalytics
) : BaseViewModel(
    dispatcherProvider,
    analytics,
    application
) {
    /**
     * Assigned only by onActivityCreate, so calling loadData, enrolling or tracking analytics
     * before it throws an uninitialized-property exception.
     */
    private lateinit var courseId: String
    /**
     * Last clicked chapter; startPlayingCourse fills it with the first chapter card when it is
     * still null, and hasToRefreshItems reports true only while it is null.
     */
    var currentChapter: ChapterCardItem.ChapterItem? = null
    /**
     * Cached from the last successful loadData; enrollOrSubscribeAndThenPlay shows a subscription
     * error while this is still null.
     */
    private var subscriptions: ProductsAndSubscriptions? = null

    private val _tvCdpContentLD = MutableLiveData<TvCdpContent?>()
    val tvCdpContentLD: LiveData<TvCdpContent?> = _tvCdpContentLD

    /**
     * Carries the loading and content states; the fragment reads it through cdpContentLD.
     */
    private val liveCDPContent = SingleLiveEvent<CDPScreenUI>()
    private val _courseRowsUiLD = MutableLiveData<CourseRowsUI?>()
    val messageEvent = SingleLiveEvent<String>()
    val errorDialogEvent = SingleLiveEvent<ErrorDialogEvent>()
    val playCourseEvent = SingleLiveEvent<PlayerCourseData>()
    val showPurchasesEvent = SingleLiveEvent<Boolean>()
    private val _startOrContinueWatchingTextLD = MutableLiveData<String?>()

    private val genericErrorMessage =
        application.getString(R.string.course_screen_error_generic)

    class ErrorDialogEvent(val errorDialogContent: ErrorDialogContent)

    /**
     * True until a chapter has been clicked or chosen as the playback default.
     */
    fun hasToRefreshItems(): Boolean {
        if (currentChapter == null) {
            return true
        }
        return false
    }

    fun loadData() {
        // Runs on the io dispatcher, so every LiveData update down this path uses postValue rather
        // than setValue.
        viewModelScope.launch(dispatcherProvider.io) {
            val result = getTvCdpContentUseCase(
                courseId
            )

            when {
                // A Success whose data is null falls through to the else branch and is logged and
                // traced as a failure.
                result is DataResult.Success && result.data != null -> {
                    // Ensure get `TvCdpContent` is successful

                    result.data?.let {
                        // The subscriptions are cached here, on the same pass, because
                        // enrollOrSubscribeAndThenPlay reads them later.
                        _tvCdpContentLD.postValue(it)
                        subscriptions = it.productsAndSubscriptions
                        handleCourseAndChapters(it)
                    }

                    // The second argument flags a failed load: it is false only on this path and
                    // true on both failure paths below.
                    performanceTracker.stopTracingPageLoadTime("CourseActivity",false)
                }
                result is DataResult.Error -> {
                    Timber.e(result.exception)

                    performanceTracker.stopTracingPageLoadTime("CourseActivity",true)
                }
                else -> {
                    // No content returned
                    Timber.e(NullPointerException())

                    performanceTracker.stopTracingPageLoadTime("CourseActivity",true)
                }
            }
        }
    }

    /**
     * Must run before loadData, since it sets the courseId that loadData and later enrollment
     * read.
     */
    fun onActivityCreate(courseId: String) {
        this.courseId = courseId
        performanceTracker.startTracingPageLoadTime("CourseActivity")
    }

    /**
     * Fired when a chapter is clicked
     */
    fun onChapterClick(chapterCardItem: ChapterCardItem.ChapterItem?) {
        // Reads the current value, which stays null until the first post from loadData has been
        // delivered, so early clicks go to the login or enroll branches.
        val userCourse = _tvCdpContentLD.value?.userCourseModel
        currentChapter = chapterCardItem
        when {
            // A user course with a non-blank id and a non-null chapter plays directly; an enrolled
            // user whose click carries no chapter falls through to the login check and the
            // subscription path.
            userCourse?.id.isNullOrBlank().not() && chapterCardItem?.chapter != null -> {
                // We are already enrolled
                startPlayingCourse(requireNotNull(userCourse), chapterCardItem.chapter.id)
            }
            !authenticator.isLoggedIn() -> {
                showMessage(R.string.lesson_play_login_prompt)
            }
            else -> {
                // Not yet enrolled, activate course and play
                enrollOrSubscribeAndThenPlay(chapterCardItem?.chapter?.id)
            }
        }
    }

    fun onPageScrolled(rowToName: String, direction: String, index: Int) {
        this._tvCdpContentLD.value?.course?.let {
            // Tracking happens only for multi-season courses whose season at index is available;
            // an index past the end yields null from getOrNull and sends no event.
            if (it.isMultiSeason && it.seasons?.getOrNull(index)?.isAvailable == true) {
                analytics.track(
                    "Class Details Page Scrolled",
                    mapOf(
                        "course_id" to courseId,
                        "direction" to direction,
                        "section_scrolled_to" to rowToName,
                    ),
                )
            }
        }
    }

    fun onRowItemChanged(
        row: Int,
        rowName: String,
        pageSource: String,
        isTogglePlaying: Boolean,
        scrollDirection: String
    ) {
        // courseId is inserted between rowName and pageSource here, while onRowSelected passes it
        // after pageSource, so the two base calls take arguments in different orders.
        super.onRowItemChanged(
            row,
            rowName,
            courseId,
            pageSource, isTogglePlaying,
            scrollDirection
        )
    }

    fun onRowSelected(
        row: Int,
        rowName: String,
        pageSource: String,
        clickPosition: AnalyticsValue.Companion.TileClickPosition,
        marketingBlock: String?,
        todaySeries: String?,
        video: String?
    ) {
        // Forwards the same values with this screen's courseId added.
        super.onRowSelected(
            row,
            rowName,
            pageSource,
            courseId,
            clickPosition,
            marketingBlock,
            todaySeries,
            video
        )
    }
    /**
     * Requests course should be enrolled in, activates and plays course
     *
     * @param chapterId course chapter to skip to
     */
    private fun enrollIntoCourseAndPlay(chapterId: String?) {
        viewModelScope.launch(dispatcherProvider.io) {
            // A failed result or a Success without data both count as an enrollment failure below.
            val enrollResult = userCourseProgressionRepo.createUserCourse(courseId)
            val userCourseModel = enrollResult.data()

            // Ensure user course was created
            if (enrollResult !is DataResult.Success || userCourseModel == null) {
                // Posting ContentUI clears the loading state that enrollOrSubscribeAndThenPlay
                // posted before calling here.
                showMessage(R.string.lesson_play_activation_error)
                liveCDPContent.postValue(CDPScreenUI.ContentUI)
                return@launch
            }

            // Refresh data
            val result = getTvCdpContentUseCase(courseId)
            // Content is fetched again so that it includes the user course just created; an Error
            // result becomes null and goes to the else branch.
            val data = (result as? DataResult.Success)?.data

            // Ensure TV CDP content was fetched.  Verify user is enrolled
            when {
                data?.userCourseModel != null -> {
                    _tvCdpContentLD.postValue(data)
                    liveCDPContent.postValue(CDPScreenUI.ContentUI)
                    // The fresh userCourseModel is passed in directly, while startPlayingCourse
                    // reads the course itself from the LiveData value.
                    startPlayingCourse(data.userCourseModel, chapterId)
                }
                else -> {
                    showMessage(R.string.lesson_play_activation_error)
                    liveCDPContent.postValue(CDPScreenUI.ContentUI)
                }
            }
        }
    }

    /**
     * Validates user has an active subscription, then enrolls in course and plays it
     */
    private fun enrollOrSubscribeAndThenPlay(chapterId: String?) {
        val message = application.getString(R.string.lesson_play_subscription_check)
        // Loading is shown first; each branch below posts ContentUI, except the active branch,
        // where enrollIntoCourseAndPlay posts it when its coroutine ends.
        liveCDPContent.postValue(CDPScreenUI.LoadingUI(message))

        when (val products = subscriptions) {
            null -> {
                Timber.e("CourseViewModel: ProductsAndSubscriptions is null")
                showMessage(R.string.lesson_play_subscription_error)
                liveCDPContent.postValue(CDPScreenUI.ContentUI)
            }
            else -> {
                when {
                    // An active subscription is checked first, so it wins even if the products
                    // also report lapsed.
                    products.currentSubscription?.isActive == true -> {
                        enrollIntoCourseAndPlay(chapterId)
                    }
                    // isLapsed returns a nullable value; comparing with true treats null as not
                    // lapsed, which sends that case to the purchase branch.
                    products.isLapsed() == true -> {
                        // No active subscription and lapsed.  Renew subscription
                        val errorDialogContent =
                            products.getLapsedErrorDialogContent(application.resources)

                        errorDialogEvent.postValue(ErrorDialogEvent(errorDialogContent))
                        liveCDPContent.postValue(CDPScreenUI.ContentUI)
                    }
                    else -> {
                        // Non-subscriber trying to access paid course
                        if (tvCdpContentLD.value?.arePurchasesAllowed == true) {
                            // Only asks the fragment to show purchases; onReturnFromPurchases does
                            // nothing afterwards.
                            showPurchasesEvent.postValue(true)
                        } else {
                            showMessage(R.string.lesson_play_purchase_unavailable)
                        }
                        liveCDPContent.postValue(CDPScreenUI.ContentUI)
                    }
                }
            }
        }
    }

    /**
     * Uses TV CDP content to build list of UI rows
     */
    private fun handleCourseAndChapters(tvCdpContent: TvCdpContent) {
        // Called from the io coroutine in loadData, hence the posts; the rows come from the course
        // plus the optional user course.
        liveCDPContent.postValue(CDPScreenUI.ContentUI)
        refreshStartOrContinueWatchingText(tvCdpContent)
        val courseRowsUI =
            getTvCdpUiCardsUseCase(tvCdpContent.course, tvCdpContent.userCourseModel)
        _courseRowsUiLD.postValue(courseRowsUI)
    }

    private fun refreshStartOrContinueWatchingText(tvCdpContent: TvCdpContent){
        // Example: a SERIES course that is not in the watch list and has no enrolled user course
        // gets the start-series text; being in the watch list or enrolled gives the resume text.
        val btnText = if (!tvCdpContent.isInWatchList
            && tvCdpContent.userCourseModel?.isEnrolled != true) {
            when (tvCdpContent.course.type) {
                CourseType.SERIES -> application.getString(R.string.course_watch_btn_start_series)
                else -> application.getString(R.string.course_watch_btn_start_class)
            }
        } else {
            application.getString(R.string.course_watch_btn_resume)
        }
        _startOrContinueWatchingTextLD.postValue(btnText)
    }

    private fun startPlayingCourse(userCourse: UserCourseModel, resumeChapterId: String?) {
        // If no content has been delivered yet, or toPlayerCourse returns null, no play event is
        // sent and only an error is logged.
        val course = tvCdpContentLD.value?.course
        val path = course?.toPlayerCourse()
        if (course != null && path != null) {
            // A null resumeChapterId keeps the user course's existing resume chapter instead of
            // clearing it.
            val userCourseToPlay = userCourse.copy(
                resumeChapterId = resumeChapterId ?: userCourse.resumeChapterId,
            )

            if (currentChapter == null) {
                // Falls back to the first card of the first row, and stays null if that card is
                // not a ChapterItem or no rows have been posted yet.
                currentChapter =
                    _courseRowsUiLD.value?.courseRows?.firstOrNull()?.chapterCardItems?.firstOrNull()
                        as? ChapterCardItem.ChapterItem
            }

            val playerCourseData = PlayerCourseData(
                course = path,
                userCourse = userCourseToPlay.toPlayerUserCourse(course.chapters)
            )
            // Posted from whichever thread called in, which is the main thread for direct clicks
            // and io after enrollment.
            playCourseEvent.postValue(playerCourseData)
            return
        }
        Timber.e(NullPointerException("PlayCourseData is null when trying to open player"))
    }

    /**
     * Shows a message to the user
     */
    private fun showMessage(@StringRes id: Int) {
        messageEvent.postValue(application.getString(id))
    }

    /**
     * Read-only view of the private loading and content event stream.
     */
    val cdpContentLD: SingleLiveEvent<CDPScreenUI> get() =
        liveCDPContent

    val courseRowsUiLD: LiveData<CourseRowsUI?> get() =
        _courseRowsUiLD

    val startOrContinueWatchingTextLD: LiveData<String?> get() =
        _startOrContinueWatchingTextLD

    fun onReturnFromPurchases() {
    }
}
