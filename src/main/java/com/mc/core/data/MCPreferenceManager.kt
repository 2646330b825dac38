/*
 * Gives access to two private SharedPreferences files, one for the app and one for the session. It
 * wipes the session file whenever the authenticator reports an UNAUTHENTICATED event.
 */
package com.mc.core.data

import android.content.Context
import android.content.SharedPreferences
import com.mc.core.auth.MCAuthenticator
import io.reactivex.schedulers.Schedulers

class MCPreferenceManager(private val context: Context,
                          authenticator: MCAuthenticator) {

    init {
        // The handler runs on the io scheduler, so clearing the session file does not happen on
        // the emitting thread.
        authenticator.authEventsPublisher.observeOn(Schedulers.io()).subscribe{
            authEvent -> clearSessionPreferencesIfLoggedOut(authEvent)
        }
    }


    private fun clearSessionPreferencesIfLoggedOut(authEvent: MCAuthenticator.AuthEvent) {
        if(MCAuthenticator.AuthStatus.UNAUTHENTICATED == authEvent.status){
            sessionPrefs.edit().clear().apply()
        }
    }

    /**
     * Both getters call getSharedPreferences on each access instead of holding a reference.
     */
    val    appPrefs: SharedPreferences get() = context.getSharedPreferences("mc_pref",
            Context.MODE_PRIVATE)

    val    sessionPrefs: SharedPreferences get() = context.getSharedPreferences("mc_session_pref",
            Context.MODE_PRIVATE)
}
