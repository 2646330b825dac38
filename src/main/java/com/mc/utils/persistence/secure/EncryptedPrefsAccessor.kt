/*
 * Opens a SharedPreferences file whose key names and values are both encrypted. It runs on the io
 * dispatcher so keystore and file work stays off the caller's thread. A master key built with the
 * AES256_GCM scheme is handed to EncryptedSharedPreferences.create.
 */
package com.mc.utils.persistence.secure

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences.PrefKeyEncryptionScheme
import androidx.security.crypto.EncryptedSharedPreferences.PrefValueEncryptionScheme
import androidx.security.crypto.MasterKey
import androidx.security.crypto.MasterKey.KeyScheme
import com.evvaria.contracts.coroutines.DispatcherProvider
import kotlinx.coroutines.withContext

class EncryptedPrefsAccessor {

    suspend fun getEncryptedSharedPreferences(
        context: Context,
        preferencesFile: String,
        dispatcherProvider: DispatcherProvider
    ): SharedPreferences = withContext(dispatcherProvider.io) {
        val builder = MasterKey.Builder(context)

        builder.setKeyScheme(KeyScheme.AES256_GCM)
        val masterKey: MasterKey = builder.build()
        // SIV is deterministic, so a given key name always encrypts the same way and lookups by
        // name keep working.
        val keyEncryption = PrefKeyEncryptionScheme.AES256_SIV
        val valueEncryption = PrefValueEncryptionScheme.AES256_GCM

        EncryptedSharedPreferences.create(
            context,
            preferencesFile,
            masterKey,
            keyEncryption,
            valueEncryption
        )
    }

}
