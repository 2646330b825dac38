/*
 * Backs the TV discover screen. loadData fetches the home feed on the IO dispatcher and publishes
 * loading, error or success through a StateFlow. It also caches each row by its adapter id, so the
 * view can later ask for that row's analytics id or slug. Choosing a continue-watching tile logs a
 * click, loads the course with the user's progress, and posts either a playable pair or a generic
 * message. Selecting a row shows or hides the navigation bar before the base class handles the
 * row's analytics.
 */
package com.taldemex.mc.tv.ui.main.discover

import androidx.lifecycle.viewModelScope
import com.evvaria.contracts.coroutines.DispatcherProvider
import com.mc.analytics.AnalyticsValue
import com.mc.analytics.McAnalytics
import com.mc.core.contentrow.ContentRowContent
import com.mc.core.contentrow.ContentRowContinueCarouselCourseItemContent
import com.mc.core.contentrow.ContentRowItemContent
import com.mc.core.contentrow.mapper.ContentRowAnalyticsMapper
import com.mc.core.domain.courses.GetCourseAndUserCourseUseCase
import com.mc.core.performance.PerformanceTracker
import com.mc.core.ui.SingleLiveEvent
import com.mc.utils.i18n.CustomLocale
import com.taldemex.mc.tv.MasterClassTvApp
import com.taldemex.mc.tv.R
import com.taldemex.mc.tv.ui.BaseViewModel
import com.taldemex.mc.tv.ui.error.ErrorDialogContent
import com.taldemex.mc.tv.ui.main.NavigationEvents
import com.taldemex.mc.tv.ui.video.lesson.PlayerCourseAndUserCourse
import com.taldemex.mc.tv.ui.video.lesson.toPlayerCourse
import com.taldemex.mc.tv.ui.video.lesson.toPlayerUserCourse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class DiscoverViewModel(
    dispatchers: DispatcherProvider,
    private val application: MasterClassTvApp,
    private val navigationEvents: NavigationEvents,
    private val customLocale: CustomLocale,
    analytics: McAnalytics,
    private val performanceTracker: PerformanceTracker,
    private val getTvHomeFeedUseCase: GetTvHomeFeedUseCase,
    private val getCourseAndUserCourseUseCase: GetCourseAndUserCourseUseCase
) : BaseViewModel(dispatchers, analytics, application) {

    /**
     * One-shot events the view observes. They are posted with postValue because they are set from
     * background coroutines.
     */
    val playUserCourseEvent = SingleLiveEvent<PlayerCourseAndUserCourse>()
    val errorEvent = SingleLiveEvent<ErrorDialogContent>()
    val messageEvent = SingleLiveEvent<String>()
    val changeLocaleEvent = SingleLiveEvent<Boolean>()
    /**
     * loadData fills this map on the IO dispatcher, and the getters read it from the caller's
     * thread, so every access locks on the map itself. Entries are only added or replaced, never
     * removed, so rows from an earlier load remain until a later load reuses the same id.
     */
    private val rowIdNameMap = HashMap<Long, ContentRowContent>()

    /**
     * Starts in the loading state, so collectors see loading before loadData has emitted anything.
     */
    private val _contentRowsUiStateFlow: MutableStateFlow<ContentRowsUiState> =
        MutableStateFlow(ContentRowsUiState.LoadingState())
    val contentRowsUiStateFlow = _contentRowsUiStateFlow.asStateFlow()

    /**
     * Ends the page-load trace that loadData starts under the same feed string key. The flag
     * records whether the load failed.
     */
    private fun stopTracingPageLoadTime(isError: Boolean) {
        performanceTracker.stopTracingPageLoadTime(
            application.getString(R.string.mc_core_nav_feed),
            isError
        )
    }

    private fun trackContinueWatchingTileClicked(
        content: ContentRowItemContent,
        rowPosition: Int,
        tilePosition: Int,
        pageSource: String
    ) {
        // The mapper derives the row name, tile type, positions, click position and course id from
        // the tile and the two indexes.
        val tileData = ContentRowAnalyticsMapper()
            .createContentRowTileAnalyticsData(content, rowPosition, tilePosition)

        trackEvent(
            "Row Tile Clicked",
            mutableMapOf<String, Any?>().apply {
                put("row_name", tileData.rowName)
                put("tile_type", tileData.tileType)
                put("row_position_index", tileData.rowPosition)
                put("tile_position_index", tileData.tilePosition)
                put("click_position", tileData.clickPosition)
                // A missing course id is sent as an empty string rather than null.
                put("course_id", tileData.courseId ?: "")
                // The tile's own analytics entries are merged last, so they replace any of the
                // keys set above.
                tileData.analytics?.let { this.putAll(it) }
            },
            pageSource = pageSource,
        )
    }

    private fun trackEvent(
        eventName: String,
        map: MutableMap<String, Any?>,
        pageSource: String,
    ) {
        // Writes into the caller's map, overwriting any page_source already in it.
        map["page_source"] = pageSource
        analytics.track(eventName, map)
    }

    fun checkLocale() {
        // Posts only when a prompt is needed; otherwise no event is sent.
        if (customLocale.shouldShowLocaleChangePrompt()) {
            changeLocaleEvent.postValue(true)
        }
    }

    fun loadData() {
        performanceTracker.startTracingPageLoadTime(application.getString(R.string.mc_core_nav_feed))
        viewModelScope.launch(dispatchers.io) {
            // Emits loading again, so a repeated call replaces an earlier error or success on
            // screen.
            _contentRowsUiStateFlow.emit(ContentRowsUiState.LoadingState())
            val response = getTvHomeFeedUseCase()

            val list = response.data()
            // A null result and an empty list both count as failure. An empty feed therefore shows
            // the error text, and the trace stops with isError set to true.
            if (list.isNullOrEmpty()) {
                stopTracingPageLoadTime(true)
                _contentRowsUiStateFlow.emit(ContentRowsUiState.ErrorState(application.getString(R.string.home_screen_error)))
            } else {
                stopTracingPageLoadTime(false)
                // The map is filled before success is emitted, so the getters can resolve ids for
                // any row the view is showing.
                synchronized(rowIdNameMap) {
                    list.forEach {
                        rowIdNameMap[it.uniqueRowIdForAdapter] = it
                    }
                }
                _contentRowsUiStateFlow.emit(ContentRowsUiState.SuccessState(list))
            }
        }
    }

    fun onContinueCourseItemSelected(
        item: ContentRowContinueCarouselCourseItemContent,
        rowPosition: Int,
        tilePosition: Int,
        pageSource: String
    ) {
        trackContinueWatchingTileClicked(item, rowPosition, tilePosition, pageSource)
        viewModelScope.launch(dispatchers.io) {
            // The course is loaded on the IO dispatcher after the click has already been tracked,
            // so the click is logged even if loading fails.
            val result = getCourseAndUserCourseUseCase(item.courseId)
            val courseAndUserCourse = result.data()
            if (courseAndUserCourse != null) {
                val course = courseAndUserCourse.course
                val userCourse = courseAndUserCourse.userCourse
                val chapters = course.chapters

                val playerCourse = course.toPlayerCourse()
                val playerUserCourse = userCourse.toPlayerUserCourse(chapters)

                // toPlayerCourse can return null. In that case the generic message is posted
                // instead of starting playback.
                playerCourse?.let {
                    playUserCourseEvent.postValue(
                        PlayerCourseAndUserCourse(playerCourse, playerUserCourse)
                    )
                } ?: messageEvent.postValue(
                    application.getString(R.string.error_message_generic)
                )
            } else {
                // A result without data leads to the same generic message as an unconvertible
                // course.
                messageEvent.postValue(
                    application.getString(R.string.error_message_generic)
                )
            }
        }
    }

    override fun onRowSelected(
        rowPosition: Int,
        rowName: String,
        contentRowTitle: String?,
        pageSource: String,
        clickPosition: AnalyticsValue.Companion.TileClickPosition,
        courseId: String?,
        trackSeriesId: String?,
        trackId: String?
    ) {
        // The navigation is shown only while the first row is selected
        if (rowPosition == 0) {
            navigationEvents.showNavigationEvent.postValue(true)
        } else {
            navigationEvents.showNavigationEvent.postValue(false)
        }
        // The base class still receives every row selection, whatever the navigation visibility.
        super.onRowSelected(
            rowPosition,
            rowName,
            contentRowTitle,
            pageSource,
            clickPosition,
            courseId,
            trackSeriesId,
            trackId
        )
    }

    /**
     * Use this method when your view has been rendered and are ready to track screen analytics
     */
    fun onViewCreated(screenName: String) {
        // The locale check runs before screen-open tracking; it only posts an event if a prompt is
        // needed.
        checkLocale()
        onScreenOpen(screenName)
    }

    fun getContentRowAnalyticsId(rowId: Long): String? {
        // Returns null for an id that no load has cached yet, or when the cached row has no
        // analytics id.
        return synchronized(rowIdNameMap) { rowIdNameMap[rowId] }?.rowIdForAnalytics
    }

    fun getContentRowSlug(rowId: Long): String? {
        // Looked up under the same lock as the analytics id, with the same null result for unknown
        // ids.
        return synchronized(rowIdNameMap) { rowIdNameMap[rowId] }?.slug
    }
}
