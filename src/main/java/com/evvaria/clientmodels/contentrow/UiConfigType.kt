/*
 * Maps the string form of a content row UI config type to an enum constant, falling back to
 * UNKNOWN.
 */
package com.evvaria.clientmodels.contentrow

enum class UiConfigType(val value: String) {
    CAROUSEL("carousel"),
    HIDDEN("hidden"),
    REMOVED("removed"),
    LOOKING_FOR_MORE_BANNER("looking_for_more_banner"),
    DAILY_MOMENTS("daily_moments"),
    UNKNOWN("unknown");

    companion object {
        fun fromString(itemType: String): UiConfigType {
            for (it in values()) {
                if (it.value == itemType) {
                    return it
                }
            }
            // Matching is exact and case-sensitive, so "Carousel" or an empty string ends here.
            return UNKNOWN
        }
    }
}
