/*
 * Holds three on/off feature switches, each false unless set.
 */
package com.mc.core.model.client

data class FeatureFlags(
    val isGoogleLoginEnabled: Boolean = false,
    val isAnnualSubscriptionAvailable: Boolean = false,
    val isMonthlySubscriptionAvailable: Boolean = false
)
