/*
 * Measures load times with Firebase Performance traces for pages, search and video loading on TV.
 * Page traces are kept in a map keyed by destination name, so different pages can be timed at
 * once. Search, related-video and first-time-video traces each use a single nullable slot. Each
 * start method is meant to be paired with its stop method. A stop without a start only logs a
 * warning, and a second start either is ignored (pages) or ends the running trace first (the
 * single slots).
 */
package com.taldemex.mc.tv.performance

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import com.mc.core.performance.PerformanceTracker

import timber.log.Timber

class TvFirebasePerformanceTracker : PerformanceTracker {

    /**
     * Holds at most one running page trace per destination name. The entry is added on start and
     * removed on stop.
     */
    private val mapTabTrace = HashMap<String, Trace>()

    /**
     * A non-null slot means that trace is running. The stop methods set it back to null, and the
     * start methods overwrite it.
     */
    private var firstTimeVideoTrace: Trace? = null
    private var relatedVideoTrace: Trace? = null
    private var searchTimeTrace: Trace? = null

    override fun startTracingPageLoadTime(destinationFragmentName: String) {
        // A second start for the same page is ignored, so the first start time is kept and the
        // trace is not restarted.
        if (mapTabTrace[destinationFragmentName] != null) {
            Timber.w("$destinationFragmentName startTracingTabSwitching: already tracing loading")
            return
        }
        FirebasePerformance.getInstance()
        val attrTabName = TvPerformanceTrackingEvents.ATTRIBUTE_PAGE_NAME
        val trace = FirebasePerformance.getInstance().newTrace(TvPerformanceTrackingEvents.PAGE_LOAD_TIME).apply {
            putAttribute(attrTabName, destinationFragmentName)
        }
        mapTabTrace[destinationFragmentName] = trace
        trace.start()
    }

    override fun stopTracingPageLoadTime(destinationFragmentName: String, loadFailed: Boolean?) {
        val tabTrace = mapTabTrace[destinationFragmentName]
        if (tabTrace == null) {
            Timber.w("$destinationFragmentName stopTracingTabSwitching called without a trace started")
        } else {
            // null records no metric and true records none either. Only false adds 1 to the
            // success metric. The trace is stopped in all three cases.
            loadFailed?.let {
                if (!loadFailed) {
                    tabTrace.incrementMetric(TvPerformanceTrackingMetrics.TAB_LOADED_SUCCESSFULLY, 1L)
                }
            }
            tabTrace.stop()
            if (mapTabTrace.remove(destinationFragmentName) == null) {
                Timber.w("$destinationFragmentName stopTracingTabSwitching called without a trace started")
            }
        }
    }

    override fun startTracingSearchTime() {
        // A leftover trace is stopped without the success attribute, so it is recorded as not
        // completed before a new one replaces it.
        searchTimeTrace?.let {
            it.stop()
            Timber.w("startTracingSearchTime called without previous trace completed successfully")
        }

        FirebasePerformance.getInstance()
        searchTimeTrace = FirebasePerformance.getInstance().newTrace(TvPerformanceTrackingEvents.SEARCH_TIME).also {
            it.start()
        }
    }

    override fun stopTracingSearchTime() {
        // Does nothing when no search trace is running.
        searchTimeTrace?.stop()
        searchTimeTrace = null
    }

    override fun startTracingRelatedVideoLoading() {
        relatedVideoTrace?.let {
            it.stop()
            Timber.w("startTracingRelatedVideoLoading called without previous trace completed successfully")
        }

        FirebasePerformance.getInstance()
        relatedVideoTrace = FirebasePerformance.getInstance().newTrace(TvPerformanceTrackingEvents.RELATED_VIDEO_LOADING_TIME).also {
            it.start()
        }
    }

    override fun startTracingFirstTimeVideoLoading() {
        firstTimeVideoTrace?.let {
            it.stop()
            Timber.w("startTracingFirstTimeVideoLoading called without previous trace completed successfully")
        }

        FirebasePerformance.getInstance()
        firstTimeVideoTrace = FirebasePerformance.getInstance().newTrace(TvPerformanceTrackingEvents.FIRST_TIME_VIDEO_LOADING_TIME).also {
            it.start()
        }
    }

    /**
     * Ends whichever video traces are running. The warning fires only when neither the first-time
     * nor the related trace was active.
     */
    override fun stopTracingVideoLoading() {
        val firstTimeStoppedSuccessfully = stopTracingFirstTimeVideoLoading()
        val relatedStoppedSuccessfully = stopTracingRelatedVideoLoading()
        if (!firstTimeStoppedSuccessfully && !relatedStoppedSuccessfully) {
            Timber.w("stopTracingVideoLoading called without a trace started")
        }
    }

    /**
     * Tab switching is not traced by this class. This method and its stop counterpart have empty
     * bodies.
     */
    override fun startTracingTabSwitching(destinationFragmentName: String) {
    }

    override fun stopTracingTabSwitching(destinationFragmentName: String, loadFailed: Boolean?) {
    }

    /**
     * Adds the success attribute and metric before stopping, then clears the slot. Returns true if
     * a trace was running and false if the slot was already null.
     */
    private fun stopTracingFirstTimeVideoLoading(): Boolean {
        return firstTimeVideoTrace?.let { trace ->
            trace.putAttribute(TvPerformanceTrackingMetrics.TRACE_COMPLETED_SUCCESSFULLY, "true")
            trace.incrementMetric(TvPerformanceTrackingMetrics.TRACE_COMPLETED_SUCCESSFULLY, 1L)
            trace.stop()
            firstTimeVideoTrace = null
            true
        } ?: false
    }

    private fun stopTracingRelatedVideoLoading(): Boolean {
        return relatedVideoTrace?.let {
            it.putAttribute(TvPerformanceTrackingMetrics.TRACE_COMPLETED_SUCCESSFULLY, "true")
            it.incrementMetric(TvPerformanceTrackingMetrics.TRACE_COMPLETED_SUCCESSFULLY, 1L)
            it.stop()
            relatedVideoTrace = null
            true
        } ?: false
    }
}
