/*
 * Keeps the access token in a memory field backed by a private shared-preferences file under the
 * key access_token. Reads use the field first and fall back to the file when it is null or blank.
 * Writes update both the field and the file. Blank tokens count as absent.
 */
package com.mc.auth.data

import android.content.Context
import android.content.SharedPreferences
import com.evvaria.contracts.auth.AuthDataManager
import com.evvaria.contracts.coroutines.DispatcherProvider
import com.mc.utils.persistence.migration.PreferencesMigrator
import com.mc.utils.persistence.secure.EncryptedPrefsAccessor

class AuthDataManagerImpl(
    private val context: Context,
    private val dispatcherProvider: DispatcherProvider,
    private val preferencesMigrator: PreferencesMigrator,
) : AuthDataManager {
    private var accessToken: String? = null
    /**
     * Created on first use and then reused for later calls.
     */
    private var encryptedAuthPrefs: SharedPreferences? = null
    private var legacyAuthPrefs: SharedPreferences? = null

    private suspend fun getEncryptedAuthPreferences(): SharedPreferences {
        if (encryptedAuthPrefs == null) {
            encryptedAuthPrefs =
                EncryptedPrefsAccessor().getEncryptedSharedPreferences(
                context = context,
                preferencesFile = ENCRYPTED_AUTH_PREFS_FILE,
                dispatcherProvider = dispatcherProvider,
            )
        }
        return encryptedAuthPrefs!!
    }

    private suspend fun getLegacyAuthPreferences(): SharedPreferences {
        if (legacyAuthPrefs == null) {
            legacyAuthPrefs = context.getSharedPreferences("com.taldemex.mc.auth_prefs", Context.MODE_PRIVATE)
        }
        return legacyAuthPrefs!!
    }

    private suspend fun migrateAndRetrieveLegacyToken(): String? {
        val legacyPrefs = getLegacyAuthPreferences()
        return if (legacyPrefs.contains("access_token")) {
            legacyPrefs.getString("access_token", null)
        } else {
            null
        }
    }

    override suspend fun clearAccessToken() {
        // Resetting the cache first makes the next getAccessToken reread the file, which no longer
        // holds the key.
        accessToken = null

        context.getSharedPreferences("com.taldemex.mc.auth_prefs", Context.MODE_PRIVATE)
            .edit()
            .remove("access_token")
            .apply()
    }

    override suspend fun getAccessToken(): String? {
        // A blank cached value also triggers a reread. For example, after setAccessToken(" ") the
        // file is read again and returns " ".
        if (accessToken.isNullOrBlank()) {
            accessToken = getLegacyAuthPreferences().getString("access_token", null)
        }

        // Blank values are reported as null, so " " yields null.
        return accessToken.takeIf { it.isNullOrBlank().not() }
    }

    override suspend fun isLoggedIn(): Boolean = !getAccessToken().isNullOrBlank()

    override suspend fun setAccessToken(accessToken: String?) {
        this.accessToken = accessToken
        // A null token removes the key, because putString with null acts as remove.
        getLegacyAuthPreferences().edit().putString("access_token", accessToken).apply()
    }

    /**
     * Reads only the field, so it stays false until a suspending get or set has filled the cache.
     */
    override fun isLoggedInLegacyUseOnly() = !accessToken.isNullOrBlank()

    override suspend fun migrateAuthData() {
        // Only loads the cache from the file; the returned token is discarded.
        getAccessToken()
    }

    companion object {
        private const val ENCRYPTED_AUTH_PREFS_FILE = "feature.auth.account.prefs"
        private const val ACCESS_TOKEN_PREF_KEY = "auth.access_token"
        const val IS_ENCRYPTION_ENABLED = false
    }
}
