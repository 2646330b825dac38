package com.evvaria.contracts.subscription

import kotlinx.coroutines.flow.StateFlow

abstract class SubscriptionMessenger {
    /**
     * A StateFlow always holds a value, so new collectors get the current id at once.
     */
    abstract val currentSubscriptionIdFlow: StateFlow<String?>

    /**
     * Informs the SubscriptionMessenger a new subscription id was set.
     */
    abstract suspend fun onSubscriptionChanged(subscriptionId: String?)
}
