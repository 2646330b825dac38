package com.mc.core.utils

import com.mc.analytics.AnalyticsValue

/**
 * Direction of a list scroll, as rows and tiles report it to analytics.
 */
enum class ScrollDirection {
    RIGHT,
    LEFT,
    DOWN,
    UP,
    UNKNOWN;

    /**
     * The analytics "scroll direction" value; UNKNOWN, which no listener reports, is "unknown".
     */
    fun toAnalyticsValue(): String = when (this) {
        RIGHT -> AnalyticsValue.SCROLL_DIRECTION_RIGHT
        LEFT -> AnalyticsValue.SCROLL_DIRECTION_LEFT
        DOWN -> AnalyticsValue.SCROLL_DIRECTION_DOWN
        UP -> AnalyticsValue.SCROLL_DIRECTION_UP
        UNKNOWN -> "unknown"
    }
}
