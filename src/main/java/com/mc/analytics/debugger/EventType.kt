/*
 * Separates ordinary analytics events from screen events; the view model filters by it.
 */
package com.mc.analytics.debugger

enum class EventType {
    EVENT,
    SCREEN
}
