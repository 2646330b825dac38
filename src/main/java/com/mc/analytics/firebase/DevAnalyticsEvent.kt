package com.mc.analytics.firebase

/**
 * Developer events sent to the DevAnalyticsTracker; eventName is the name logged, within Firebase's
 * 40-character limit.
 */
enum class DevAnalyticsEvent(val eventName: String) {
    APP_OPEN("app_open"),
    ERROR("mc_error"),
    SCREEN_OPEN("screen_open"),
    SCREEN_CLOSE("screen_close"),
    EXPERIMENT_VIEWED("experiment_viewed")
}
