/*
 * Turns the debugger's event stream and a debounced search query into a filtered list exposed as
 * LiveData. Each new list from getEvents is stored in eventsCopy, and each change of query or
 * filterType reruns filter over that copy, so filters apply to new and earlier events alike. Both
 * subscriptions are held in compositeDisposable and are disposed in onCleared.
 */
package com.mc.analytics.debugger

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.functions.Functions
import java.util.Locale
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.internal.observers.LambdaObserver
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import timber.log.Timber

class AnalyticsDebuggerViewModel internal constructor(
    private val app: Application,
    private val analyticsDebugger: AnalyticsDebugger
) : AndroidViewModel(app) {

    companion object {
        /**
         * Milliseconds the query must stay unchanged before it is applied.
         */
        const val DEBOUNCE_TIME_OUT = 300L
    }

    private val analyticsEvents = MutableLiveData<List<AnalyticsDebuggerEvent>>()
    val events: LiveData<List<AnalyticsDebuggerEvent>>
        get() = analyticsEvents

    private val compositeDisposable = CompositeDisposable()
    private var filteredEvents = mutableListOf<AnalyticsDebuggerEvent>()
    private val searchQuerySubject = PublishSubject.create<String>()
    /**
     * Latest unfiltered list, which filter always starts from.
     */
    private var eventsCopy = listOf<AnalyticsDebuggerEvent>()
    private var queryFilter = ""

    /**
     * Setting the type, including setting it to null to remove it, reapplies filter at once
     * without the debounce.
     */
    var filterType: EventType? = null
        set(value) {
            field = value
            filter()
        }

    init {
        val backgroundScheduler = Schedulers.io()
        val eventsFlow = analyticsDebugger.getEvents()
            .subscribeOn(backgroundScheduler)
            .observeOn(AndroidSchedulers.mainThread())
        val eventsSubscriber = LambdaObserver<List<AnalyticsDebuggerEvent>>(
            { newList -> onNewList(newList) },
            Functions.ON_ERROR_MISSING,
            Functions.EMPTY_ACTION, Functions.emptyConsumer()
        )
        eventsFlow.subscribe(eventsSubscriber)
        compositeDisposable.add(eventsSubscriber)

        // The debounce keeps only the last query typed within 300 ms, so typing "a" then "ab"
        // quickly yields only "ab", and distinctUntilChanged drops a query equal to the one
        // applied before it.
        val queries = searchQuerySubject
            .debounce(DEBOUNCE_TIME_OUT, TimeUnit.MILLISECONDS, Schedulers.computation())
            .distinctUntilChanged()
        val queryFlow = queries
            .subscribeOn(backgroundScheduler)
            .observeOn(AndroidSchedulers.mainThread())
        val querySubscriber = LambdaObserver<String>(
            { query -> setQueryFilter(query) },
            { e: Throwable -> Timber.e(e) },
            Functions.EMPTY_ACTION, Functions.emptyConsumer()
        )
        queryFlow.subscribe(querySubscriber)
        compositeDisposable.add(querySubscriber)
    }

    private fun filter() {
        filteredEvents = mutableListOf()
        filteredEvents.addAll(
            eventsCopy.filterNot {
                // An event is kept when it matches whichever of type and query are set, and it is
                // removed only when some filter is set and it fails it; with neither set, every
                // event is kept. The name is lowercased with Locale.ROOT before the contains
                // check, and a null name never matches a query.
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
        // postValue hands the new list to observers on the main thread.
        analyticsEvents.postValue(filteredEvents)
    }

    private fun hasToFilterByTypeAndQuery(it: AnalyticsDebuggerEvent) =
        filterType != null && queryFilter.isNotEmpty() && it.type == filterType && it.event?.lowercase(Locale.ROOT)
            ?.contains(queryFilter) == true

    private fun hasToFilterOnlyByQuery(it: AnalyticsDebuggerEvent) =
        filterType == null && queryFilter.isNotEmpty() && it.event?.lowercase(Locale.ROOT)
            ?.contains(queryFilter) == true

    private fun hasToFilterOnlyByType(it: AnalyticsDebuggerEvent) =
        queryFilter.isEmpty() && filterType != null && it.type == filterType

    private fun onNewList(events: List<AnalyticsDebuggerEvent>) {
        eventsCopy = events.toList()
        // With no filter active, the list is posted as received and filter is skipped.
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
        // Queries reach setQueryFilter only through the debounced stream built in init.
        searchQuerySubject.onNext(queryText)
    }

    override fun onCleared() {
        if (!compositeDisposable.isDisposed) compositeDisposable.dispose()
        super.onCleared()
    }
}
