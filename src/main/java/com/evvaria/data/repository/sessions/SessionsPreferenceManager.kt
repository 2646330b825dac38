/*
 * Stores a per-session enrollment reminder date in SharedPreferences as epoch milliseconds, under
 * a key made of a fixed prefix plus the session id. The getter and setter are suspend functions
 * that do their work and resume at once on the calling thread. A coroutine started at construction
 * watches auth events and clears the preferences whenever the status becomes UNAUTHENTICATED.
 */
package com.evvaria.data.repository.sessions

import android.content.SharedPreferences
import androidx.core.content.edit
import com.evvaria.contracts.auth.AuthMessenger
import com.evvaria.contracts.auth.AuthStatus
import com.evvaria.contracts.coroutines.DispatcherProvider
import com.mc.utils.prefs.clearAll
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.util.Date
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class SessionsPreferenceManager(
    private val dispatcherProvider: DispatcherProvider,
    private val sharedPreferences: SharedPreferences,
    private val authMessenger: AuthMessenger
) {
    /**
     * SupervisorJob keeps a failure in one launched child from cancelling the whole scope.
     */
    private val scope = CoroutineScope(SupervisorJob())

    init {
        // Clear stored reminders once the user is signed out
        scope.launch(dispatcherProvider.auth) {
            authMessenger.authEventState.collect { authEvent ->
                if(authEvent?.status == AuthStatus.UNAUTHENTICATED) {
                    sharedPreferences.clearAll()
                }
            }
        }
    }

    companion object {
        private const val KEY_ENROLLMENT_REMINDERS = "enrollment_reminder_date_"
        /**
         * Sentinel meaning no reminder: reads turn it into null, and writes remove the key instead
         * of storing it.
         */
        private const val DEFAULT_ENROLLMENT_REMINDER_VALUE = -1L
    }

    /**
     * For example, session id abc gives the key enrollment_reminder_date_abc.
     */
    private fun enrollmentReminderKey(sessionId: String): String = KEY_ENROLLMENT_REMINDERS + sessionId

    suspend fun getEnrollmentReminderDate(sessionId: String): Date? = suspendCoroutine { continuation ->
        continuation.resume(
            sharedPreferences.getLong(
                enrollmentReminderKey(sessionId),
                DEFAULT_ENROLLMENT_REMINDER_VALUE
            ).takeIf { it != DEFAULT_ENROLLMENT_REMINDER_VALUE }?.let { Date(it) }
        )
    }

    /**
     * A null date stores nothing and deletes any reminder already saved for that session.
     */
    suspend fun setEnrollmentReminderDate(sessionId: String, date: Date?) = suspendCoroutine<Unit> { continuation ->
        val value = date?.time ?: DEFAULT_ENROLLMENT_REMINDER_VALUE

        sharedPreferences.edit {
            if(value == DEFAULT_ENROLLMENT_REMINDER_VALUE) {
                remove(enrollmentReminderKey(sessionId))
            } else {
                putLong(enrollmentReminderKey(sessionId), value)
            }
        }
        // The edit extension applies changes asynchronously by default, so this resumes before the
        // write necessarily reaches disk.
        continuation.resume(Unit)
    }
}
