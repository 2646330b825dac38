package com.evvaria.clientmodels.subscriptions

import zk.m_2

enum class SubscriptionStatus(val statusText: String) {
    INACTIVE("inactive"),
    TRIALING("trialing"),
    ACTIVE("active"),
    REFUNDED("refunded"),
    LAPSED("lapsed");

    companion object {
        /**
         * Unknown or null text falls back to INACTIVE rather than throwing.
         */
        fun fromString(statusText: String?): SubscriptionStatus =
            values().firstOrNull { m_2.x1(it.statusText, statusText) } ?: INACTIVE
    }
}
