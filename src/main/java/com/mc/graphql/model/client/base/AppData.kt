/*
 * Bundles client update, onboarding, search-key and feature-flag data; purchasing counts as on
 * when either subscription flag is set.
 */
package com.mc.graphql.model.client.base

data class AppData(
    val appUpdate: AppUpdate? = null,
    val onboarding: Onboarding? = null,
    val searchApiKey: String? = null,
    val featureFlags: FeatureFlags = FeatureFlags()
) {
    companion object {
        val EMPTY = AppData(searchApiKey = "")
    }

    /**
     * Compares by identity, so an equal instance built separately reports false.
     */
    val isEmpty: Boolean
        get() = this === EMPTY

    val isPurchasingTurnedOn: Boolean
        get() = featureFlags.isMonthlySubscriptionAvailable || featureFlags.isAnnualSubscriptionAvailable
}
