/*
 * Implements AnalyticsDebugger by forwarding each call to the behaviour given at construction,
 * which owns the event list and its stream.
 */
package com.mc.analytics.debugger

import io.reactivex.rxjava3.core.Observable

/**
 * With a null behaviour, every call does nothing and getEvents returns the Observable.empty() fallback.
 */
internal class AnalyticsDebuggerImpl(analyticsDebuggerBehaviour: AnalyticsDebuggerBehaviour?) :
    AnalyticsDebugger {

    private val analyticsDebuggerBehaviour = analyticsDebuggerBehaviour

    @Suppress("UNCHECKED_CAST")
    override fun getEvents(): Observable<List<AnalyticsDebuggerEvent>> {
        // Observable.empty() emits no list and completes at once, so a subscriber such as the view
        // model never receives events; the cast only adapts the element type.
        return analyticsDebuggerBehaviour?.events ?: (Observable.empty<Any>() as Observable<List<AnalyticsDebuggerEvent>>)
    }

    override fun addEvent(
        eventName: String?,
        properties: Map<String, Any?>?,
        booleanProperties: Map<String, Boolean>?
    ) {
        // The interface's default arguments apply here, so callers may leave out both property
        // maps.
        analyticsDebuggerBehaviour?.addEvent(eventName, properties, booleanProperties)
    }

    override fun addScreenEvent(
        screenName: String?,
        properties: Map<String, Any?>?,
        booleanProperties: Map<String, Boolean>?
    ) {
        analyticsDebuggerBehaviour?.addScreenEvent(screenName, properties, booleanProperties)
    }

    override fun clearEvents() {
        analyticsDebuggerBehaviour?.clearEvents()
    }
}
