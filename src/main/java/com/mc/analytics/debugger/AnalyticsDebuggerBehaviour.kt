/*
 * Keeps recorded events in memory, newest first, and publishes a copy of the whole list through a
 * subject after every add or clear.
 */
package com.mc.analytics.debugger

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

internal class AnalyticsDebuggerBehaviour {

    private val eventsList = ArrayList<AnalyticsDebuggerEvent>()

    /**
     * Replays the latest list to each new subscriber; before the first add or clear it holds no
     * value, so subscribers receive nothing until then.
     */
    private val eventsSubject = BehaviorSubject.create<List<AnalyticsDebuggerEvent>>()
    /**
     * hide() stops callers from casting the stream back to the subject and pushing lists
     * themselves.
     */
    private val eventsObservable: Observable<List<AnalyticsDebuggerEvent>> = eventsSubject.hide()

    private fun createAndEventIfDebug(
        eventName: String?,
        properties: Map<String, Any?>? = null,
        booleanProperties: Map<String, Boolean>? = null,
        type: EventType
    ) {
        // Null property values are dropped and boolean properties come after the others; for
        // example {a=1, b=null} plus {c=true} gives [a="1", c="true"].
        val propertiesList = ArrayList<AnalyticsDebuggerProperty>()
        properties?.forEach {
            it.value?.let { value ->
                propertiesList.add(
                    AnalyticsDebuggerProperty(
                        it.key,
                        value.toString()
                    )
                )
            }
        }
        booleanProperties?.forEach {
            propertiesList.add(
                AnalyticsDebuggerProperty(
                    it.key,
                    it.value.toString()
                )
            )
        }
        // Inserting at index 0 keeps the newest event first, and toList() emits a snapshot that
        // later changes to eventsList do not alter.
        eventsList.add(0, AnalyticsDebuggerEvent(eventName, propertiesList, type))
        eventsSubject.onNext(eventsList.toList())
    }

    fun clearEvents() {
        eventsList.clear()
        eventsSubject.onNext(emptyList())
    }

    fun addEvent(
        eventName: String?,
        properties: Map<String, Any?>?,
        booleanProperties: Map<String, Boolean>?
    ) {
        createAndEventIfDebug(eventName, properties, booleanProperties, EventType.EVENT)
    }

    fun addScreenEvent(
        screenName: String?,
        properties: Map<String, Any?>?,
        booleanProperties: Map<String, Boolean>?
    ) {
        createAndEventIfDebug(screenName, properties, booleanProperties, EventType.SCREEN)
    }

    val events: Observable<List<AnalyticsDebuggerEvent>>
        get() = eventsObservable
}
