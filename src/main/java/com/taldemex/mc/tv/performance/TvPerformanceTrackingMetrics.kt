/*
 * Metric names that the TV tracker adds to its traces.
 */
package com.taldemex.mc.tv.performance

object TvPerformanceTrackingMetrics {
    const val TRACE_COMPLETED_SUCCESSFULLY = "tv_trace_completed_successfully"
    const val TAB_LOADED_SUCCESSFULLY = "tv_tab_loaded_successfully"
}
