/*
 * Declares the analytics calls the app makes: named events, screen opens and closes, plus error
 * tracking inherited from ErrorAnalyticsTracker.
 */
package com.mc.analytics.firebase

import com.evvaria.contracts.error.ErrorAnalyticsTracker

interface DevAnalyticsTracker : ErrorAnalyticsTracker {
    fun trackEvent(event: DevAnalyticsEvent, properties: Map<String, Any?>? = null)
    fun trackScreenOpen(screen: String, properties: Map<String, Any?>? = null)
    fun trackScreenClose(screen: String, properties: Map<String, Any?>? = null)
}
