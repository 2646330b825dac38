/*
 * Contract for reporting a named error event, with parameters defaulting to an empty map.
 */
package com.evvaria.contracts.error

interface ErrorAnalyticsTracker {
    fun trackErrorEvent(eventName: String, params: Map<String, Any> = emptyMap())
}
