/*
 * Backs a TV screen that shows one course, its trailer and lessons, and decides what happens when
 * the user asks to play. onActivityCreate must run before onActivityStart because courseId is
 * lateinit and is read there and on activation. onActivityStart shows a loading state, then
 * combines the user-course map, products and subscriptions, and app data into LiveData for the
 * screen state, the video card list with its focused position, and the watch button. Play requests
 * pass through login, enrollment, subscription, lapsed and purchasing checks before emitting
 * playCourseEvent, a purchases event, a message or an error dialog. All Rx work is held in one
 * CompositeDisposable that is cleared with the view model.
 */
package com.taldemex.mc.tv.ui.course

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mc.core.auth.MCAuthenticator
import com.mc.core.data.CoreRepository
import com.mc.core.model.client.AppData
import com.mc.core.model.client.Chapter
import com.mc.core.model.client.ChapterWithProgress
import com.mc.core.model.client.Course
import com.mc.core.model.client.CoursesAndCategoriesWithMap
import com.mc.core.model.client.ProductsAndSubscriptions
import com.mc.core.model.client.UserCourse
import com.mc.core.model.converter.asChaptersWithProgress
import com.mc.core.ui.SingleLiveEvent
import com.taldemex.mc.tv.MasterClassTvApp
import com.taldemex.mc.tv.R
import com.taldemex.mc.tv.data.repo.UserCoursesRepository
import com.taldemex.mc.tv.ui.error.ErrorDialogContent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject

class CourseViewModel @Inject constructor(
    private val application: MasterClassTvApp,
    private val authenticator: MCAuthenticator,
    private val coreRepository: CoreRepository,
    private val userCoursesRepository: UserCoursesRepository
) : AndroidViewModel(application) {

    // ----------------------------------------- VARS
    private val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Set only by onActivityCreate. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var courseId: String
    private val genericErrorMessage: String =
        application.getString(R.string.course_screen_error_generic)
    private val liveCDPContent = SingleLiveEvent<CDPScreenUI>()
    private val liveCourse = MutableLiveData<Course>()
    private val liveUserCourse = MutableLiveData<UserCourse>()
    private val liveCourseVideoCardsUI = MutableLiveData<CourseVideoCardsUI>()
    private val liveWatchCourseBtnUI = MutableLiveData<WatchCourseButtonUI>()
    private val liveVideoCardContent = MutableLiveData<FocusedVideoCardContent>()
    private val nameplateLiveData = MutableLiveData<String>()
    private val _playCourseEvent = SingleLiveEvent<UserCourse>()
    private val _showPurchasesEvent = SingleLiveEvent<Boolean>()
    private val _messageEvent = SingleLiveEvent<String>()
    private val _errorDialogEvent = SingleLiveEvent<ErrorDialogEvent>()
    /**
     * Set with setValue on the main thread so the click handlers can read the latest value
     * synchronously through .value.
     */
    private val liveSubscriptions = MutableLiveData<ProductsAndSubscriptions>()
    /**
     * Captured as a side effect of the zip in refreshCourseAndSubscription and read only by
     * playOrSubscribe. It stays null until that zip first emits.
     */
    private var appData: AppData? = null

    val cDPContentLD: SingleLiveEvent<CDPScreenUI> get() = liveCDPContent
    val courseLD: LiveData<Course> get() = liveCourse
    val courseVideoCardsUILD: LiveData<CourseVideoCardsUI> get() = liveCourseVideoCardsUI
    val watchCourseBtnUILD: LiveData<WatchCourseButtonUI> get() = liveWatchCourseBtnUI
    val focusedCardContentLD: LiveData<FocusedVideoCardContent> get() = liveVideoCardContent
    val nameplates: LiveData<String> get() = nameplateLiveData
    val playCourseEvent: SingleLiveEvent<UserCourse> get() = _playCourseEvent
    val showPurchasesEvent: SingleLiveEvent<Boolean> get() = _showPurchasesEvent

    val messageEvent: SingleLiveEvent<String> get() = _messageEvent
    val errorDialogEvent: SingleLiveEvent<ErrorDialogEvent> get() = _errorDialogEvent

    // ----------------------------------------- EVENT HANDLING
    fun onActivityCreate(courseId: String) {
        this.courseId = courseId
    }

    fun onActivityStart() {
        // Both requests run in parallel. Because each call adds new subscriptions, every start
        // triggers a fresh load.
        refreshCourseAndSubscription(courseId)
        refreshNameplates(courseId)
    }

    fun onReturnFromPurchases() {
    }

    private fun refreshCourseAndSubscription(courseId: String?) {
        if (courseId == null) {
            Timber.e(
                NullPointerException("CourseId cannot be null"),
                "CourseId is null"
            )
            // closeScreen is true here, so the screen cannot continue without a course id.
            liveCDPContent.postValue(CDPScreenUI.ErrorUI(true, genericErrorMessage))
            return
        }
        val courseLoadingMsg = application.getString(R.string.course_loading)
        // The loading state stays until handleCourseAndChapters posts ContentUI or an error.
        liveCDPContent.postValue(CDPScreenUI.LoadingUI(courseLoadingMsg))

        // Course fetching
        disposables.add(
            userCoursesRepository
                .fetchCourseAndUserCourse(courseId)
                .subscribe(
                    { /* Noop */ },
                    { e -> Timber.e(e, "Error fetching course and user course ($courseId)") }
                )
        )
        // Sub & course fetching
        disposables.add(
            Observables.zip(
                userCoursesRepository.coursesMapObservable,
                coreRepository.fetchProductsAndSubscriptions().toObservable(),
                coreRepository.appData.toObservable()
            ) { map: Map<String, Pair<Course, UserCourse>>, prodsAndSubs: ProductsAndSubscriptions, appData: AppData ->
                this.appData = appData
                // Zip pairs the n-th emission of each source, so this emits only as often as the
                // source that emits least.
                Pair(map, prodsAndSubs)
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { mapToProductsAndSubscriptions ->
                        val (map, prodsAndSubs) = mapToProductsAndSubscriptions
                        // Must be stored before handleCourseAndChapters so a later play click sees
                        // the subscription state.
                        liveSubscriptions.setValue(prodsAndSubs)
                        // A null result, meaning the course is absent from the map, is treated by
                        // handleCourseAndChapters as a fatal error.
                        val courseAndUserCourse = map[courseId]
                        handleCourseAndChapters(courseAndUserCourse)
                    },
                    { e ->
                        Timber.e(e, "Failed to get course & subscriptions")
                        // closeScreen is false, so a failed load shows the message without closing
                        // the screen.
                        liveCDPContent.postValue(CDPScreenUI.ErrorUI(false, genericErrorMessage))
                    }
                )
        )
    }

    /**
     * When the course has no entry, nameplates[courseId] is null, and null is what gets emitted.
     */
    private fun refreshNameplates(courseId: String) {
        disposables.add(
            coreRepository.getCoursesAndCategories().subscribe(
                { coursesAndCategories: CoursesAndCategoriesWithMap ->
                    nameplateLiveData.setValue(coursesAndCategories.nameplates[courseId])
                },
                { e ->
                    Timber.e(e, "Failed to fetch Nameplates")
                }
            )
        )
    }

    private fun handleCourseAndChapters(courseAndUserCourse: Pair<Course, UserCourse>?) {
        // Check course
        val course = courseAndUserCourse?.first
        if (course == null) {
            // A missing course closes the screen, unlike a failed fetch.
            liveCDPContent.postValue(CDPScreenUI.ErrorUI(true, genericErrorMessage))
            return
        }
        liveCDPContent.postValue(CDPScreenUI.ContentUI)
        liveCourse.postValue(course)

        // Derive watch course button's UI data
        val userCourse = courseAndUserCourse.second
        // postValue applies on a later main-thread pass, so liveUserCourse.value lags briefly
        // behind this call.
        liveUserCourse.postValue(userCourse)
        liveCourseVideoCardsUI.postValue(getVideoCardsUI(course, userCourse))
        // No user course id means the user has not started the course, so the button says start
        // instead of resume.
        val text: String = if (userCourse == null || userCourse.id == null) {
            application.getString(R.string.course_watch_btn_start)
        } else {
            application.getString(R.string.course_watch_btn_resume)
        }
        liveWatchCourseBtnUI.postValue(WatchCourseButtonUI(true, text))
    }

    /**
     * Builds the trailer card first, then one card per chapter, and picks the card to focus. For
     * example, with a trailer and chapters A, B and C, where B is the resume chapter, the cards
     * are trailer(0), A(1), B(2), C(3) and the focus is 2. Without the trailer the focus would be
     * 1. With neither a trailer nor a match, the focus stays at -1.
     */
    private fun getVideoCardsUI(course: Course, userCourse: UserCourse?): CourseVideoCardsUI {
        val videoCardsItems: MutableList<CourseVideoCardItem> = ArrayList()
        var focusedIndex = -1

        // Trailer
        val trailerVideoId = course.trailerVideoId
        if (!trailerVideoId.isNullOrBlank()) {
            val trailerItem = CourseVideoCardItem.TrailerItem(
                trailerVideoId,
                course.id,
                course.largeTvImageUrl ?: course.instructorPortraitImageUrl,
                course.title, course.overview ?: ""
            )
            videoCardsItems.add(trailerItem)
            // The trailer gets the focus by default. A matching resume chapter below overrides it.
            focusedIndex = 0
        }

        // Lesson videos
        val userCourseResumeChapterId = userCourse?.resumeChapter?.id ?: ""
        val chapters = course.chapters ?: emptyList()
        var processedChapters = asChaptersWithProgress(chapters, userCourse)
        processedChapters.forEach { chapter ->
            if (userCourseResumeChapterId == chapter.chapter.id) {
                // The index is taken before the add, so it points at the card being appended.
                focusedIndex = videoCardsItems.size
            }
            videoCardsItems.add(CourseVideoCardItem.LessonItem(chapter))
        }

        return CourseVideoCardsUI(videoCardsItems, focusedIndex)
    }

    /**
     * Maps the focused card to the header content. A trailer shows the course title and overview,
     * and a lesson shows the chapter title and abstract.
     */
    fun onVideoCardFocused(cardItem: CourseVideoCardItem) {
        when (cardItem) {
            is CourseVideoCardItem.TrailerItem -> {
                liveVideoCardContent.postValue(
                    FocusedVideoCardContent(
                        cardItem.imageUrl,
                        cardItem.courseTitle, cardItem.courseDescription
                    )
                )
            }
            is CourseVideoCardItem.LessonItem -> {
                val chapter = cardItem.chapterWithProgress.chapter
                liveVideoCardContent.postValue(
                    FocusedVideoCardContent(
                        chapter.thumbnailUrl,
                        chapter.title, chapter.abstract
                    )
                )
            }
        }
    }

    fun onWatchTrailerClick() {
    }

    fun onWatchBtnClick() {
        // A null chapter tells startPlayingCourse to use the user course's resume chapter.
        onWatchLessonClick(null)
    }

    fun onWatchLessonClick(chapter: Chapter?) {
        val userCourse = liveUserCourse.value
        // A user without a usable user course id is not yet enrolled. Enrolled users skip the
        // subscription-purchase flow and go straight to the lapsed check.
        val hasNoUserCourseId =
            userCourse == null || userCourse.id == null || userCourse.id.isNullOrBlank()
        if (hasNoUserCourseId) {
            // Logged-out users only get a prompt. Nothing is fetched or activated.
            if (!authenticator.isLoggedIn) {
                showMessage(R.string.lesson_play_login_prompt)
            } else {
                playOrSubscribe(chapter)
            }
        } else {
            checkForLapsedStateAndPlay(chapter)
        }
    }

    /**
     * Runs only for enrolled users. A lapsed subscription blocks playback unless coreRepository
     * reports lifetime access for this user course.
     */
    private fun checkForLapsedStateAndPlay(chapter: Chapter?) {
        val prodsAndSubs = liveSubscriptions.value
        if (prodsAndSubs == null) {
            Timber.e("Course View Model: ProductsAndSubscriptions is null")
            showMessage(R.string.error_subs_not_fetched)
        } else if (prodsAndSubs.isLapsed) {
            val userCourseId = liveUserCourse.value?.id
            val gotLifeTimeAccess = coreRepository.hasLifeTimeAccessToCourse(userCourseId)
            if (!gotLifeTimeAccess) {
                val content = userCoursesRepository.getLapsedErrorDialogContent(prodsAndSubs)
                _errorDialogEvent.postValue(ErrorDialogEvent(content))
            } else {
                startPlayingCourse(chapter);
            }
        } else {
            startPlayingCourse(chapter)
        }
    }

    private fun startPlayingCourse(chapter: Chapter?) {
        // Does nothing when liveUserCourse holds no value.
        liveUserCourse.value?.let { userCourse ->
            // if chapter is null, userCourse's resume/start chapter will be launched
            _playCourseEvent.postValue(
                UserCourse(
                    userCourse.id,
                    if (chapter == null) userCourse.resumeChapter else chapter,
                    userCourse.progress, userCourse.course
                )
            )
        }
    }

    /**
     * Checks run in priority order: missing data, active subscription (activate and play), lapsed
     * subscription (dialog), purchasing enabled (open purchases), and otherwise a message. Each
     * branch that does not activate restores ContentUI right away, replacing the loading state
     * posted first.
     */
    private fun playOrSubscribe(chapter: Chapter?) {
        liveCDPContent.postValue(CDPScreenUI.LoadingUI(application.getString(R.string.lesson_play_subscription_check)))
        val prodsAndSubs = liveSubscriptions.value
        if (prodsAndSubs == null) {
            Timber.e("CourseViewModel: ProductsAndSubscriptions is null")
            showMessage(R.string.lesson_play_subscription_error)
            liveCDPContent.postValue(CDPScreenUI.ContentUI)
        } else if (prodsAndSubs.currentSubscription?.isActive == true) {
            // Here the loading state stays until the activation callback posts ContentUI.
            activateCourseAndPlay(chapter)
        } else if (prodsAndSubs.isLapsed) {
            val content = userCoursesRepository.getLapsedErrorDialogContent(prodsAndSubs)
            _errorDialogEvent.postValue(ErrorDialogEvent(content))
            liveCDPContent.postValue(CDPScreenUI.ContentUI)
        } else if (appData != null && appData!!.isPurchasingTurnedOn) {
            _showPurchasesEvent.postValue(true)
            liveCDPContent.postValue(CDPScreenUI.ContentUI)
        } else {
            showMessage(R.string.lesson_play_purchase_unavailable)
            liveCDPContent.postValue(CDPScreenUI.ContentUI)
        }
    }

    /**
     * Enrolls the user in courseId. The result is stored with setValue so startPlayingCourse reads
     * the new user course immediately instead of the value posted earlier.
     */
    private fun activateCourseAndPlay(chapter: Chapter?) {
        disposables.add(
            coreRepository.activateCourse(courseId).subscribe(
                { userCourse: UserCourse ->
                    liveUserCourse.setValue(userCourse)
                    // An activation that returns no id is reported as an error, and playback is
                    // not attempted.
                    if (userCourse == null || userCourse.id == null) {
                        Timber.e(NullPointerException(), "Error userCourse.id is null!!")
                        showMessage(R.string.lesson_play_activation_error)
                        liveCDPContent.postValue(CDPScreenUI.ContentUI)
                    } else {
                        liveCDPContent.postValue(CDPScreenUI.ContentUI)
                        startPlayingCourse(chapter)
                    }
                },
                { throwable ->
                    Timber.e(throwable, "AAP activation failed!!")
                    showMessage(R.string.lesson_play_activation_error)
                    liveCDPContent.postValue(CDPScreenUI.ContentUI)
                }
            )
        )
    }

    private fun showMessage(resId: Int) {
        _messageEvent.postValue(application.getString(resId))
    }

    override fun onCleared() {
        // Disposes pending fetches so their callbacks stop posting to LiveData after the view
        // model is gone.
        disposables.clear()
        super.onCleared()
    }

    // ----------------------------------------- DATA HOLDERS
    sealed class CDPScreenUI {
        /**
         * Shown while loading, with loadingMessage as the text to display.
         */
        class LoadingUI(val loadingMessage: String) : CDPScreenUI()
        object ContentUI : CDPScreenUI()
        /**
         * closeScreen tells the view whether to leave the screen or only show errorMessage.
         */
        class ErrorUI(
            val closeScreen: Boolean = false,
            val errorMessage: String
        ) : CDPScreenUI()
    }

    data class WatchCourseButtonUI(
        val isVisible: Boolean,
        val text: String
    )

    /**
     * A video card is either the course trailer or a lesson wrapping a chapter with its progress.
     */
    sealed class CourseVideoCardItem {
        class TrailerItem(
            val videoId: String,
            val courseId: String,
            val imageUrl: String?,
            val courseTitle: String,
            val courseDescription: String
        ) : CourseVideoCardItem()

        class LessonItem(
            val chapterWithProgress: ChapterWithProgress
        ) : CourseVideoCardItem()
    }

    /**
     * selectedPosition is an index into videoCardItems, or -1 when no card should take focus.
     */
    data class CourseVideoCardsUI(
        val videoCardItems: List<CourseVideoCardItem>,
        val selectedPosition: Int = -1
    )

    /**
     * For a trailer, subtitle holds the course title and description the overview. For a lesson,
     * they hold the chapter title and abstract.
     */
    data class FocusedVideoCardContent(
        val url: String?,
        val subtitle: String,
        val description: String
    )

    /**
     * Wraps the dialog content produced by UserCoursesRepository for a lapsed subscription.
     */
    class ErrorDialogEvent(val errorDialogContent: ErrorDialogContent)
}
