/*
 * Provides two private preference files, one for app-wide values and one for session values. It
 * empties the session file whenever the auth messenger reports an unauthenticated state.
 * Collection of auth events starts in the constructor, so clearing is active as soon as the
 * manager exists.
 */
package com.mc.utils.prefs

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.evvaria.contracts.auth.AuthEvent
import com.evvaria.contracts.auth.AuthMessenger
import com.evvaria.contracts.auth.AuthStatus
import com.evvaria.contracts.coroutines.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MCPreferenceManager(
    private val context: Context,
    dispatchers: DispatcherProvider,
    authMessenger: AuthMessenger
) {
    /**
     * The scope runs on io, so clearing the session file stays off the main thread.
     */
    private val scope = CoroutineScope(dispatchers.io)

    companion object {
        const val APP_SHARED_PREF_FILE = "mc_pref"
        const val SESSION_SHARED_PREF_FILE = "mc_session_pref"
    }

    init {
        // The launch swaps in the auth dispatcher, so collection runs there rather than on io.
        scope.launch(dispatchers.auth) {
            authMessenger.authEventState.collect { clearSessionPreferencesIfLoggedOut(it) }
        }
    }

    /**
     * A null event, or any status other than UNAUTHENTICATED, leaves the session file untouched.
     */
    internal fun clearSessionPreferencesIfLoggedOut(authEvent: AuthEvent?) {
        if (authEvent?.status == AuthStatus.UNAUTHENTICATED) {
            sessionPrefs.edit { clear() }
        }
    }

    val appPrefs: SharedPreferences
        get() = context.getSharedPreferences(
            APP_SHARED_PREF_FILE,
            Context.MODE_PRIVATE
        )

    val sessionPrefs: SharedPreferences
        get() = context.getSharedPreferences(
            SESSION_SHARED_PREF_FILE,
            Context.MODE_PRIVATE
        )

}
