/*
 * Holds app configuration, and featureFlags falls back to a default FeatureFlags instance.
 */
package com.mc.core.model.client

data class AppData(
    val appUpdate: AppUpdate? = null,
    val onboarding: Onboarding? = null,
    val searchApiKey: String? = null,
    val featureFlags: FeatureFlags = FeatureFlags()
) {

    /**
     * Purchasing counts as on when at least one subscription plan flag is set.
     */
    fun isPurchasingTurnedOn(): Boolean =
        featureFlags.isMonthlySubscriptionAvailable || featureFlags.isAnnualSubscriptionAvailable
}
