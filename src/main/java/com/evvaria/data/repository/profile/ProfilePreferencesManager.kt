/*
 * Hands out three private SharedPreferences files for profile data: user session, profile session
 * and app session. From construction, a coroutine watches auth events and wipes the user-session
 * and profile-session files whenever the status becomes authenticated or unauthenticated. The
 * app-session file is never wiped by this class. Callers read and write through the returned
 * preferences directly.
 */
package com.evvaria.data.repository.profile

import android.content.Context
import android.content.SharedPreferences
import com.evvaria.contracts.auth.AuthMessenger
import com.evvaria.contracts.auth.AuthStatus
import com.evvaria.contracts.coroutines.DispatcherProvider
import com.mc.utils.prefs.clearAll
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Manages ProfileData SharedPreferences
 */
class ProfilePreferencesManager(
   private val context: Context,
   private val dispatcherProvider: DispatcherProvider,
   private val authMessenger: AuthMessenger
) {
   companion object {
      private const val USER_SESSION_PREFS_FILE = "feature.profile.user_session.prefs"
      private const val PROFILE_SESSION_PREFS_FILE = "feature.profile.profile_session.prefs"
      private const val PROFILE_APP_SESSION_PREFS_FILE = "feature.profile.app_session.prefs"
   }

   /**
    * This scope is not cancelled anywhere in the class, so collection lasts as long as the flow
    * keeps emitting.
    */
   private val scope = CoroutineScope(dispatcherProvider.io)

   init {
      observeAuthChanges()
   }

   private fun observeAuthChanges() {
      // A null event or any other status leaves every file as it is.
      scope.launch(dispatcherProvider.auth) {
         authMessenger.authEventState.collect { authEvent ->
            if (authEvent?.status == AuthStatus.AUTHENTICATED
               || authEvent?.status == AuthStatus.UNAUTHENTICATED
            ) {
               // Clearing on sign-in as well as sign-out means values from an earlier user are
               // gone before the new session writes.
               getUserSessionPrefs().clearAll()
               getProfileSessionPrefs().clearAll()
            }
         }
      }
   }

   /**
    * Each call looks the file up by name; Android caches one instance per name within a process.
    */
   fun getProfileSessionPrefs(): SharedPreferences =
      context.getSharedPreferences(PROFILE_SESSION_PREFS_FILE, Context.MODE_PRIVATE)

   fun getAppSessionPrefs(): SharedPreferences =
      context.getSharedPreferences(PROFILE_APP_SESSION_PREFS_FILE, Context.MODE_PRIVATE)

   fun getUserSessionPrefs(): SharedPreferences =
      context.getSharedPreferences(USER_SESSION_PREFS_FILE, Context.MODE_PRIVATE)
}
