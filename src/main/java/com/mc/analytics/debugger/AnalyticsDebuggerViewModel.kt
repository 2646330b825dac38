package com.mc.analytics.debugger

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.u_2
import java.util.Locale
import java.util.concurrent.TimeUnit
import kh.d

class AnalyticsDebuggerViewModel internal constructor(
    private val app: Application,
    private val analyticsDebugger: AnalyticsDebugger
) : AndroidViewModel(app) {

    companion object {
        const val DEBOUNCE_TIME_OUT = 300L
    }

    private val analyticsEvents = u_2<List<AnalyticsDebuggerEvent>>()
    val events: LiveData<List<AnalyticsDebuggerEvent>>
        get() = analyticsEvents

    private val compositeDisposable = eh.a_2()
    private var filteredEvents = mutableListOf<AnalyticsDebuggerEvent>()
    private val searchQuerySubject = yh.b_2<String>()
    private var eventsCopy = listOf<AnalyticsDebuggerEvent>()
    private var queryFilter = ""

    /**
     * Changing the type re-filters at once, on the calling thread.
     */
    var filterType: EventType? = null
        set(value) {
            field = value
            filter()
        }

    init {
        val backgroundScheduler = xh.a_2.b
        val eventsFlow = analyticsDebugger.getEvents()
            .j(backgroundScheduler)
            .h(dh.a_2.a())
        val eventsSubscriber = d<List<AnalyticsDebuggerEvent>>(
            { newList -> onNewList(newList) },
            ih.a_2.e,
            ih.a_2.c
        )
        eventsFlow.b(eventsSubscriber)
        compositeDisposable.c(eventsSubscriber)

        val queries = nh.d<String>(
            nh.c_2<String>(searchQuerySubject, TimeUnit.MILLISECONDS, xh.a_2.a)
        )
        val queryFlow = queries
            .j(backgroundScheduler)
            .h(dh.a_2.a())
        val querySubscriber = d<String>(
            { query -> setQueryFilter(query) },
            { e: Throwable -> nm.a_2.a.e(e) },
            ih.a_2.c
        )
        queryFlow.b(querySubscriber)
        compositeDisposable.c(querySubscriber)
    }

    /**
     * An event is kept only if it passes every active criterion. If filterType is set, its type
     * must equal it. If queryFilter is non-empty, its lowercased name must contain it. With
     * neither set, all events are kept. For example, with SCREEN and "home", a SCREEN event named
     * Home_View is kept and an EVENT named home_tap is dropped.
     */
    private fun filter() {
        filteredEvents.clear()
        filteredEvents.addAll(
            eventsCopy.filterNot {
                when {
                    hasToFilterByTypeAndQuery(it) -> {
                        false
                    }
                    hasToFilterOnlyByType(it) -> {
                        false
                    }
                    hasToFilterOnlyByQuery(it) -> {
                        false
                    }
                    filterType != null || queryFilter.isNotEmpty() -> {
                        true
                    }
                    else -> {
                        false
                    }
                }
            }
        )
        analyticsEvents.postValue(filteredEvents)
    }

    /**
     * Only the event name is lowercased; the query is compared as given. An event with a null name
     * never matches a query.
     */
    private fun hasToFilterByTypeAndQuery(it: AnalyticsDebuggerEvent) =
        filterType != null && queryFilter.isNotEmpty() && it.type == filterType && it.event?.lowercase(Locale.ROOT)
            ?.contains(queryFilter) == true

    private fun hasToFilterOnlyByQuery(it: AnalyticsDebuggerEvent) =
        filterType == null && queryFilter.isNotEmpty() && it.event?.lowercase(Locale.ROOT)
            ?.contains(queryFilter) == true

    private fun hasToFilterOnlyByType(it: AnalyticsDebuggerEvent) =
        queryFilter.isEmpty() && filterType != null && it.type == filterType

    private fun onNewList(events: List<AnalyticsDebuggerEvent>) {
        // This copy keeps what filter() reads unchanged by later changes to the list that was
        // passed in.
        eventsCopy = events.toList()
        // With no active filter, the list is posted unfiltered.
        if (filterType != null || queryFilter.isNotEmpty()) {
            filter()
            return
        }
        analyticsEvents.postValue(events)
    }

    private fun setQueryFilter(query: String) {
        queryFilter = query
        filter()
    }

    fun onQueryTextChanged(queryText: String) {
        searchQuerySubject.d(queryText)
    }

    override fun onCleared() {
        if (!compositeDisposable.w) compositeDisposable.e()
        super.onCleared()
    }
}
