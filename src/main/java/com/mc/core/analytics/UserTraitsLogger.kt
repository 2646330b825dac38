/*
 * Sends user identity traits to analytics while the app is in the foreground, and reacts to
 * changes in auth state. ON_START marks the app active and restarts a collector on the auth event
 * flow. ON_STOP only clears the flag, so the collector keeps running but sends nothing. Each event
 * goes to sendUserTraitsToAnalytics. For a null event it checks the stored login state; otherwise
 * it picks authenticated or unauthenticated traits by the event's status.
 */
package com.mc.core.analytics

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.evvaria.contracts.auth.AuthDataManager
import com.evvaria.contracts.auth.AuthEvent
import com.evvaria.contracts.auth.AuthMessenger
import com.evvaria.contracts.auth.AuthStatus
import com.evvaria.contracts.coroutines.DispatcherProvider
import com.mc.analytics.McAnalytics
import com.mc.core.domain.user.UserAndSubscriptionProductsUseCase
import com.mc.core.utils.identifyViaSegment
import com.segment.analytics.Traits
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class UserTraitsLogger(
    private val dispatchers: DispatcherProvider,
    private val analytics: McAnalytics,
    private val authMessenger: AuthMessenger,
    private val authDataManager: AuthDataManager,
    private val userAndSubUseCase: UserAndSubscriptionProductsUseCase
) : LifecycleEventObserver {
    /**
     * Volatile because onStateChanged writes it and the collector coroutine reads it on another
     * dispatcher.
     */
    @Volatile
    private var isAppActive = false
    private var observeJob: Job? = null
    private val scope = CoroutineScope(dispatchers.io)

    private suspend fun sendAuthenticatedUserTraits() {
        // If the use case returns no data, nothing is sent for this event.
        val subProducts = userAndSubUseCase().data() ?: return
        val user = subProducts.user
        val traits = Traits().apply {
            put("signed_in", true)
        }
        // Checked again after the suspending fetch, because the app may have stopped while it ran.
        if (isAppActive) {
            analytics.identifyViaSegment(traits, user, subProducts.subscription?.id)
        }
    }

    private suspend fun sendTraitsDuringAppStartup() {
        if (!authDataManager.isLoggedIn()) {
            sendUnauthenticatedUserTraits()
            return
        }
        sendAuthenticatedUserTraits()
    }

    /**
     * Sends a fixed set of signed-out traits with no user attached.
     */
    private fun sendUnauthenticatedUserTraits() {
        val traits = Traits().apply {
            put("signed_in", false)
            put("enrolled_courses", "[]")
            put("subscription_active", false)
            put("subscription_id", "")
        }

        analytics.identifyViaSegment(traits)
    }

    /**
     * Entry point for each collected auth event, which may be null.
     */
    @VisibleForTesting
    internal suspend fun sendUserTraitsToAnalytics(authEvent: AuthEvent?) {
        if (!isAppActive) return

        // Without an auth event, the login state is checked directly
        if (authEvent == null) {
            sendTraitsDuringAppStartup()
            return
        }

        // Any status other than these two sends nothing.
        when (authEvent.status) {
            AuthStatus.AUTHENTICATED -> sendAuthenticatedUserTraits()
            AuthStatus.UNAUTHENTICATED -> sendUnauthenticatedUserTraits()
            else -> {} // No-op
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                isAppActive = true
                observeUserChanges()
            }
            Lifecycle.Event.ON_STOP -> isAppActive = false
            else -> {}
        }
    }

    private fun observeUserChanges() {
        // Cancelling first means repeated ON_START events leave only one collector running.
        observeJob?.cancel()
        observeJob = scope.launch(dispatchers.auth) {
            authMessenger.authEventState.collect {
                sendUserTraitsToAnalytics(it)
            }
        }
    }
}
