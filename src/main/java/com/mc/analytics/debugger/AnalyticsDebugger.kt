/*
 * Declares the contract for recording analytic and screen events with optional properties,
 * observing the recorded list and clearing it.
 */
package com.mc.analytics.debugger

import io.reactivex.rxjava3.core.Observable

interface AnalyticsDebugger {
    fun getEvents(): Observable<List<AnalyticsDebuggerEvent>>
    fun addEvent(eventName: String?, properties: Map<String, Any?>? = null, booleanProperties: Map<String, Boolean>? = null)
    fun addScreenEvent(screenName: String?, properties: Map<String, Any?>? = null, booleanProperties: Map<String, Boolean>? = null)
    fun clearEvents()
}
