/*
 * Provides the private preferences file that holds experience data and wipes it when a logout
 * event arrives. Collection starts in init and runs in a scope owned by this object, alongside
 * BaseExperienceManager's own logout handling of the same file.
 */
package com.mc.core.experience

import android.content.Context
import android.content.SharedPreferences

import com.evvaria.contracts.auth.AuthEvent
import com.evvaria.contracts.auth.AuthMessenger
import com.evvaria.contracts.auth.AuthStatus
import com.evvaria.contracts.coroutines.DispatcherProvider
import com.mc.utils.prefs.clearAll

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ExperiencePreferenceManager(
    context: Context,
    dispatchers: DispatcherProvider,
    authMessenger: AuthMessenger
) {
    companion object {
        private const val EXPERIENCE_SHARED_PREF_FILE = "experience.conditional_ux.user_pref"
    }

    private val context: Context

    private val scope = CoroutineScope(dispatchers.io)


    init {
        this.context = context

        // The auth dispatcher passed to launch overrides the scope's IO dispatcher for this
        // collector.
        scope.launch(dispatchers.auth) {
            authMessenger.authEventState.collect {
                clearSessionPreferencesIfLoggedOut(it)
            }
        }
    }

    /**
     * Only UNAUTHENTICATED triggers clearAll; a null event or any other status keeps the stored
     * values.
     */
    private fun clearSessionPreferencesIfLoggedOut(authEvent: AuthEvent?) {
        if (AuthStatus.UNAUTHENTICATED == authEvent?.status) {
            experiencePrefs.clearAll()
        }
    }

    /**
     * The getter asks the Context for the file each time it is read; callers that keep the
     * returned handle share the same file.
     */
    val experiencePrefs: SharedPreferences
        get() = context.getSharedPreferences(EXPERIENCE_SHARED_PREF_FILE, Context.MODE_PRIVATE)
}
