/*
 * A contract for recording named events and screen opens and closes, each with an optional
 * property map that defaults to null.
 */
package com.mc.analytics

interface AnalyticsTracker {

    fun trackEvent(name: String, properties: Map<String, Any?>? = null)

    fun trackScreenOpen(screenName: String, properties: Map<String, Any?>? = null)

    fun trackScreenClose(screenName: String, properties: Map<String, Any?>? = null)
}
