/*
 * Models subscription states, each tied to a lowercase status string.
 */
package com.evvaria.clientmodels.subscriptions

enum class SubscriptionStatus(val statusText: String) {
    INACTIVE("inactive"),
    TRIALING("trialing"),
    ACTIVE("active"),
    REFUNDED("refunded"),
    LAPSED("lapsed");

    companion object {
        /**
         * Matching ignores case, so "TRIALING" gives TRIALING; null or unknown text yields
         * INACTIVE.
         */
        fun fromString(statusText: String?): SubscriptionStatus =
            values().firstOrNull { it.statusText.equals(statusText, ignoreCase = true) } ?: INACTIVE
    }
}
