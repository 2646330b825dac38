/*
 * Declares timing hooks as start and stop pairs for tab switching, page load and search, while
 * video loading has two starts, first-time and related, that share one stop.
 */
package com.mc.core.performance

interface PerformanceTracker {
    fun startTracingFirstTimeVideoLoading()
    fun startTracingRelatedVideoLoading()
    fun startTracingTabSwitching(tabName: String)
    fun stopTracingTabSwitching(
        destinationFragmentName: String,
        loadFailed: Boolean? = null
    )

    fun startTracingPageLoadTime(pageName: String)
    fun stopTracingPageLoadTime(destinationFragmentName: String, loadFailed: Boolean?)
    fun startTracingSearchTime()
    fun stopTracingSearchTime()
    fun stopTracingVideoLoading()
}
