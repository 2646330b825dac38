/*
 * Names of the Firebase traces and of the page-name attribute used by the TV performance tracker.
 */
package com.taldemex.mc.tv.performance

object TvPerformanceTrackingEvents {
    const val FIRST_TIME_VIDEO_LOADING_TIME = "tv_first_time_video_load_time"
    const val RELATED_VIDEO_LOADING_TIME = "tv_related_video_load_time"
    const val PAGE_LOAD_TIME = "tv_page_load_time"
    const val SEARCH_TIME = "tv_search_time"
    const val ATTRIBUTE_PAGE_NAME = "tv_destiny_page_name"
}
