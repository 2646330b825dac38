/*
 * Keeps the latest subscription id, starting at null, in a state flow that onSubscriptionChanged
 * updates and collectors read through a read-only view.
 */
package com.mc.core.subscriptions

import com.evvaria.contracts.subscription.SubscriptionMessenger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class SubscriptionMessengerImpl : SubscriptionMessenger() {
    private val _currentSubscriptionStateFlow = MutableStateFlow<String?>(null)

    override val currentSubscriptionIdFlow: StateFlow<String?>
        get() = _currentSubscriptionStateFlow.asStateFlow()

    override suspend fun onSubscriptionChanged(subscriptionId: String?) {
        // A state flow skips a value equal to the current one, so repeating the same id does not
        // notify collectors.
        _currentSubscriptionStateFlow.emit(subscriptionId)
    }
}
