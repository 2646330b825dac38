/*
 * Backs a library screen that shows courses grouped by category, either the whole catalog or only
 * courses matching a text query. query() picks the path: loadAll() for an empty query, search()
 * otherwise. Both run in searchJob and cancel the previous one first, so only the latest request
 * posts to searchResultsLD. Both turn category-to-course-id lists into category-to-course models
 * through one shared mapper. onCreate() starts a page-load trace that loadAll() stops, while
 * search() opens and closes its own search-time trace.
 */
package com.taldemex.mc.tv.ui.main.library

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evvaria.clientmodels.library.FilterResultModel
import com.evvaria.contracts.coroutines.DispatcherProvider
import com.evvaria.data.repository.search.AlgoliaSearchRepository
import com.evvaria.data.repository.search.SearchConfigRepository
import com.mc.analytics.McAnalytics
import com.mc.core.domain.search.GetCoursesIndexUseCase
import com.mc.core.domain.search.SearchCourse
import com.mc.core.domain.search.SearchCourseCategory
import com.mc.core.domain.search.SearchCoursesIndex
import com.mc.core.performance.PerformanceTracker
import com.mc.utils.i18n.CustomLocale
import com.taldemex.mc.tv.MasterClassTvApp
import com.taldemex.mc.tv.R
import com.taldemex.mc.tv.ui.BaseViewModel
import com.taldemex.mc.tv.ui.main.NavigationEvents
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class LibraryViewModel(
    dispatchers: DispatcherProvider,
    private val application: MasterClassTvApp,
    private val getCoursesIndexUseCase: GetCoursesIndexUseCase,
    private val navigationEvents: NavigationEvents,
    analytics: McAnalytics,
    private val performanceTracker: PerformanceTracker,
    private val searchRepository: AlgoliaSearchRepository,
    private val locale: CustomLocale,
) : BaseViewModel(dispatchers, analytics, application) {

    /**
     * Shared by loadAll() and search() so that a new request cancels an older one before that one
     * can post stale results.
     */
    private var searchJob: Job? = null
    private val _searchResultsLD = MutableLiveData<SearchCoursesData>()
    val searchResultsLD: LiveData<SearchCoursesData>
        get() = _searchResultsLD

    private val pageName = application.getString(R.string.mc_core_nav_library)

    private fun loadAll() {
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            // When the index has no data, nothing is posted and the page-load trace is stopped
            // with true instead of false.
            val coursesIndex = getCoursesIndexUseCase().data() ?: run {
                performanceTracker.stopTracingPageLoadTime(pageName, true)
                return@launch
            }
            val coursesByCategoriesMap =
                mapCourseByCategoriesIdsToModels(coursesIndex.courseIdsByCategoryIdMap, coursesIndex)
            _searchResultsLD.postValue(SearchCoursesData(coursesByCategoriesMap))
            performanceTracker.stopTracingPageLoadTime(pageName, false)
        }
    }

    private fun mapCourseByCategoriesIdsToModels(
        courseByCategoriesIds: Map<String, List<String>>,
        coursesIndex: SearchCoursesIndex,
    ): Map<SearchCourseCategory, List<SearchCourse>> {
        return courseByCategoriesIds.entries.associate {
            // Precondition: every category id key must match an entry in categories, otherwise
            // requireNotNull throws and the coroutine fails.
            val category = requireNotNull(coursesIndex.categories.firstOrNull { category -> category.id == it.key })
            // Unknown course ids are dropped, so with key "c1" -> ["a","b"] and only "a" in
            // coursesByIdMap the result is c1 -> [course a]; a category can end up with an empty
            // list here.
            val courses = it.value.mapNotNull { courseId ->
                coursesIndex.coursesByIdMap[courseId]
            }
            category to courses
        }
    }

    private fun search(query: String) {
        searchJob?.cancel()
        // Runs on the io dispatcher, which is why results go out through postValue.
        searchJob = viewModelScope.launch(dispatchers.io) {
            performanceTracker.startTracingSearchTime()
            // The index and the remote query run concurrently and are awaited only once both are
            // started.
            val getCoursesIndexDeferred = async { getCoursesIndexUseCase() }
            val searchDeferred = async {
                searchRepository.query(
                    query,
                    locale.locale,
                    SearchConfigRepository.SearchMode.SEARCH,
                    listOf(
                        FilterResultModel.ContentType.COURSE,
                        FilterResultModel.ContentType.CHAPTER,
                        FilterResultModel.ContentType.SERIES
                    )
                )
            }
            val coursesIndex = getCoursesIndexDeferred.await().data()
            val searchModel = searchDeferred.await().data()
            // If either result has no data, nothing is posted and the previous list stays on
            // screen, but the search trace is still stopped.
            if (coursesIndex != null && searchModel != null) {
                // We filter the courses_index to keep only the course that has at least one chapter result.
                val filteredCoursesIndex =
                    coursesIndex.courseIdsByCategoryIdMap.mapValues { courseIds ->
                        courseIds.value.filter { courseId ->
                            searchModel.chapterResultsByCourseId.containsKey(
                                courseId
                            )
                        }
                    }.filterValues { it.isNotEmpty() }

                val coursesByCategoriesMap =
                    mapCourseByCategoriesIdsToModels(
                        filteredCoursesIndex,
                        coursesIndex
                    )
                _searchResultsLD.postValue(SearchCoursesData(coursesByCategoriesMap))
            }
            performanceTracker.stopTracingSearchTime()
        }
    }

    fun onRowSelected(selectedItemPosition: Int) {
        // Only the first row shows the navigation; any other row hides it.
        if (selectedItemPosition == 0) {
            navigationEvents.showNavigationEvent.postValue(true)
        } else {
            navigationEvents.showNavigationEvent.postValue(false)

        }
    }

    fun query(query: String? = null) {
        // Null or whitespace-only text such as "  " loads the full library instead of searching.
        if (query.isNullOrBlank()) loadAll() else search(query)
    }

    fun onCreate() {
        // Should run before the first query() so loadAll() has a started page-load trace to stop.
        performanceTracker.startTracingPageLoadTime(pageName)
    }

    data class SearchCoursesData(val coursesByCategoriesMap: Map<SearchCourseCategory, List<SearchCourse>>)
}
