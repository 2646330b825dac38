/*
 * Copies values from one SharedPreferences store into another under new key names, and removes
 * each old key once its new value has been committed. migratePreferences runs four typed batches
 * in a fixed order: Boolean, String, Int, then Float. Each batch walks its key list and calls the
 * matching single-key overload. That overload switches to the IO dispatcher, skips keys that
 * should not move, reads the old value with the type's getter, and passes a put lambda to migrate.
 * All results fold into one Boolean that is false if any key failed, yet a failed key does not
 * stop the remaining keys from being tried.
 */
package com.mc.utils.persistence.migration

import android.annotation.SuppressLint
import android.content.SharedPreferences

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import timber.log.Timber

class PreferencesMigratorImpl : PreferencesMigrator {
    override suspend fun migratePreferences(
        oldPrefs: SharedPreferences,
        newPrefs: SharedPreferences,
        booleanKeys: List<KeyNamePair>,
        stringKeys: List<KeyNamePair>,
        intKeys: List<KeyNamePair>,
        floatKeys: List<KeyNamePair>
    ): Boolean {
        // The flag is only ever set, never cleared, so later batches still run after a failure; if
        // the String batch fails, Int and Float keys are still migrated and the method returns
        // false.
        var somePreferencesFailedToMigrate = false
        // Migrate Boolean SharedPreferences
        if (!migrateBooleanPreferences(
                oldPrefs,
                newPrefs,
                booleanKeys
            )
        ) somePreferencesFailedToMigrate = true
        // Migrate String SharedPreferences
        if (!migrateStringPreferences(
                oldPrefs,
                newPrefs,
                stringKeys
            )
        ) somePreferencesFailedToMigrate = true
        // Migrate Int SharedPreferences
        if (!migrateIntPreferences(
                oldPrefs,
                newPrefs,
                intKeys
            )
        ) somePreferencesFailedToMigrate = true
        // Migrate Float SharedPreferences
        if (!migrateFloatPreferences(
                oldPrefs,
                newPrefs,
                floatKeys
            )
        ) somePreferencesFailedToMigrate = true
        // Empty key lists count as success, so calling this with four empty lists returns true.
        return !somePreferencesFailedToMigrate
    }

    /**
     * These private list overloads differ from the public single-key overrides only by parameter
     * type, so the call inside the loop resolves to the per-key version.
     */
    private suspend fun migrateBooleanPreferences(
        oldPrefs: SharedPreferences,
        newPrefs: SharedPreferences,
        booleanKeys: List<KeyNamePair>
    ): Boolean {
        var somePreferencesFailedToMigrate = false
        // forEach visits every pair even after one fails, so a single bad key never blocks the
        // rest of the list.
        booleanKeys.forEach {
            if (!migrateBooleanPreferences(
                    oldPrefs,
                    newPrefs,
                    it
                )
            ) somePreferencesFailedToMigrate = true
        }
        return !somePreferencesFailedToMigrate
    }

    private suspend fun migrateStringPreferences(
        oldPrefs: SharedPreferences,
        newPrefs: SharedPreferences,
        stringKeys: List<KeyNamePair>
    ): Boolean {
        var somePreferencesFailedToMigrate = false
        stringKeys.forEach {
            if (!migrateStringPreferences(
                    oldPrefs,
                    newPrefs,
                    it
                )
            ) somePreferencesFailedToMigrate = true
        }
        return !somePreferencesFailedToMigrate
    }

    private suspend fun migrateIntPreferences(
        oldPrefs: SharedPreferences,
        newPrefs: SharedPreferences,
        intKeys: List<KeyNamePair>
    ): Boolean {
        var somePreferencesFailedToMigrate = false
        intKeys.forEach {
            if (!migrateIntPreferences(
                    oldPrefs,
                    newPrefs,
                    it
                )
            ) somePreferencesFailedToMigrate = true
        }
        return !somePreferencesFailedToMigrate
    }

    private suspend fun migrateFloatPreferences(
        oldPrefs: SharedPreferences,
        newPrefs: SharedPreferences,
        floatKeys: List<KeyNamePair>
    ): Boolean {
        var somePreferencesFailedToMigrate = false
        floatKeys.forEach {
            if (!migrateFloatPreferences(
                    oldPrefs,
                    newPrefs,
                    it
                )
            ) somePreferencesFailedToMigrate = true
        }
        return !somePreferencesFailedToMigrate
    }

    override suspend fun migrateBooleanPreferences(
        oldPrefs: SharedPreferences,
        newPrefs: SharedPreferences,
        keyNamePair: KeyNamePair
    ): Boolean = withContext(Dispatchers.IO) {
        // A skipped key counts as success and is left untouched. The old key is also kept when the
        // new key already exists, so an existing new value is never overwritten.
        if (!isEligibleForMigration(
                oldPrefs,
                newPrefs,
                keyNamePair
            )
        ) return@withContext true
        // The default false is not reached for a stored key, since eligibility already confirmed
        // the old key exists; a value of another type makes getBoolean throw ClassCastException.
        val migratedValue = try {
            oldPrefs.getBoolean(
                keyNamePair.oldName,
                false
            )
        } catch (e: ClassCastException) {
            Timber.e(e, "Preference migration error. Old preference's value is not a Boolean.")
            return@withContext false
        }
        // The result of migrate becomes the result of withContext, so a failed commit of the new
        // store surfaces here as false.
        migrate(
            oldPrefs = oldPrefs,
            oldPrefKey = keyNamePair.oldName,
            newPrefs = newPrefs
        ) {
            it.putBoolean(
                keyNamePair.newName,
                migratedValue
            )
        }
    }

    override suspend fun migrateStringPreferences(
        oldPrefs: SharedPreferences,
        newPrefs: SharedPreferences,
        keyNamePair: KeyNamePair
    ): Boolean = withContext(Dispatchers.IO) {
        if (!isEligibleForMigration(
                oldPrefs,
                newPrefs,
                keyNamePair
            )
        ) return@withContext true
        val migratedValue = try {
            oldPrefs.getString(
                keyNamePair.oldName,
                null
            )
        } catch (e: ClassCastException) {
            // Returning false here leaves both stores unchanged for this key, so the old value
            // stays in place.
            Timber.e(e, "Preference migration error. Old preference's value is not a String.")
            return@withContext false
        }
        migrate(
            oldPrefs = oldPrefs,
            oldPrefKey = keyNamePair.oldName,
            newPrefs = newPrefs
        ) {
            it.putString(
                keyNamePair.newName,
                migratedValue
            )
        }
    }

    override suspend fun migrateIntPreferences(
        oldPrefs: SharedPreferences,
        newPrefs: SharedPreferences,
        keyNamePair: KeyNamePair
    ): Boolean = withContext(Dispatchers.IO) {
        if (!isEligibleForMigration(
                oldPrefs,
                newPrefs,
                keyNamePair
            )
        ) return@withContext true
        val migratedValue = try {
            // Only a stored Int passes here; a value written with putLong or putFloat under this
            // key throws and is reported as a failure.
            oldPrefs.getInt(
                keyNamePair.oldName,
                0
            )
        } catch (e: ClassCastException) {
            Timber.e(e, "Preference migration error. Old preference's value is not an Int.")
            return@withContext false
        }
        migrate(
            oldPrefs = oldPrefs,
            oldPrefKey = keyNamePair.oldName,
            newPrefs = newPrefs
        ) {
            it.putInt(
                keyNamePair.newName,
                migratedValue
            )
        }
    }

    override suspend fun migrateFloatPreferences(
        oldPrefs: SharedPreferences,
        newPrefs: SharedPreferences,
        keyNamePair: KeyNamePair
    ): Boolean = withContext(Dispatchers.IO) {
        if (!isEligibleForMigration(
                oldPrefs,
                newPrefs,
                keyNamePair
            )
        ) return@withContext true
        val migratedValue = try {
            // As with the other types, the 0f default only applies if the key vanished between the
            // contains check and this read.
            oldPrefs.getFloat(
                keyNamePair.oldName,
                0f
            )
        } catch (e: ClassCastException) {
            Timber.e(e, "Preference migration error. Old preference's value is not a Float.")
            return@withContext false
        }
        migrate(
            oldPrefs = oldPrefs,
            oldPrefKey = keyNamePair.oldName,
            newPrefs = newPrefs
        ) {
            it.putFloat(
                keyNamePair.newName,
                migratedValue
            )
        }

    }

    /**
     * With old key "a" and new key "b": "a" present and "b" absent gives true; if "b" already
     * exists the result is false, whatever "a" holds.
     */
    override suspend fun isEligibleForMigration(
        oldPrefs: SharedPreferences,
        newPrefs: SharedPreferences,
        keyNamePair: KeyNamePair
    ): Boolean =
        oldPrefs.contains(keyNamePair.oldName) && !newPrefs.contains(keyNamePair.newName)

    /**
     * commit is used instead of apply because its Boolean result decides whether the old key may
     * be deleted.
     */
    @SuppressLint("ApplySharedPref")
    suspend fun migrate(
        oldPrefs: SharedPreferences,
        oldPrefKey: String,
        newPrefs: SharedPreferences,
        putValue: (SharedPreferences.Editor) -> SharedPreferences.Editor
    ): Boolean {
        val prefsEditor = newPrefs.edit()
        // putValue must return the same editor it was given so the write can be committed in one
        // chain; commit writes synchronously and returns false if the write did not succeed.
        val preferencesMigrated = putValue(prefsEditor).commit()
        if (preferencesMigrated) {
            // The result of removing the old key is ignored. If that removal fails, the old key
            // remains, but the new key now exists, so a later run sees the pair as ineligible and
            // skips it.
            oldPrefs.edit().remove(oldPrefKey).commit()
        }
        return preferencesMigrated
    }

}
