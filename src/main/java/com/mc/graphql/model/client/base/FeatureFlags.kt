/*
 * Holds client feature switches, each off unless set explicitly.
 */
package com.mc.graphql.model.client.base

data class FeatureFlags(
    val isSSOEnabled: Boolean = false,
    val isAnnualSubscriptionAvailable: Boolean = false,
    val isMonthlySubscriptionAvailable: Boolean = false
)
