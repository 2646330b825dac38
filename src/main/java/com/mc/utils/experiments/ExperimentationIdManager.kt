/*
 * Keeps one experimentation id in app preferences, generating a random UUID on first read and
 * clearing it when the auth stream reports an unauthenticated status. Both methods are
 * synchronized on the instance, so concurrent first reads on one instance cannot create two ids.
 */
package com.mc.utils.experiments

import com.evvaria.contracts.auth.AuthMessenger
import com.evvaria.contracts.auth.AuthStatus
import com.evvaria.contracts.coroutines.DispatcherProvider
import com.mc.utils.prefs.MCPreferenceManager

import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import timber.log.Timber

class ExperimentationIdManager(
    dispatcherProvider: DispatcherProvider,
    private val prefManager: MCPreferenceManager,
    private val authMessenger: AuthMessenger
) {

    private val scope = CoroutineScope(dispatcherProvider.io)

    init {
        // cleanup on logout
        scope.launch {
            authMessenger.authEventState.collect {
                if (AuthStatus.UNAUTHENTICATED == it?.status) {
                    updateExperimentationId(null)
                }
            }
        }
    }

    @Synchronized
    fun getExperimentationId(): String {
        val prefs = prefManager.appPrefs
        // A blank stored value counts as missing, so after logout clears it the next read creates
        // a fresh id.
        return prefs.getString(PREF_KEY_EXPERIMENTATION_ID, null).takeUnless { it.isNullOrBlank() } ?: run {
            val id = UUID.randomUUID()?.toString()
            // Even if the commit fails, the new id is still returned and only its length is
            // logged.
            if (!updateExperimentationId(id)) {
                Timber.e("Failed to update experimentationId with length ${id?.length ?: -1}")
            }
            id
        } ?: ""
    }

    @Synchronized
    fun updateExperimentationId(experimentationId: String?): Boolean {
        val prefs = prefManager.appPrefs
        return prefs
            .edit()
            .putString(PREF_KEY_EXPERIMENTATION_ID, experimentationId)
            .commit()
    }

    companion object {
        private const val PREF_KEY_EXPERIMENTATION_ID = "experiments.experimentation_id"
    }
}
