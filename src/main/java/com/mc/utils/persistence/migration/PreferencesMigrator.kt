/*
 * Suspending contract for copying SharedPreferences values from one store to another, with keys
 * grouped by value type.
 */
package com.mc.utils.persistence.migration

import android.content.SharedPreferences

interface PreferencesMigrator {
    /**
     * Takes one list per value type (boolean, string, int and float), and each pair maps a key in
     * oldPrefs to its name in newPrefs.
     */
    suspend fun migratePreferences(
        oldPrefs: SharedPreferences,
        newPrefs: SharedPreferences,
        booleanKeys: List<KeyNamePair>,
        stringKeys: List<KeyNamePair>,
        intKeys: List<KeyNamePair>,
        floatKeys: List<KeyNamePair>
    ): Boolean
    /**
     * Checks a single pair against both stores; like every method here it suspends, so it must be
     * called from a coroutine.
     */
    suspend fun isEligibleForMigration(
        oldPrefs: SharedPreferences,
        newPrefs: SharedPreferences,
        keyNamePair: KeyNamePair
    ): Boolean
    /**
     * The per-type methods share one signature and differ only in the value type they handle,
     * matching the four lists of migratePreferences.
     */
    suspend fun migrateStringPreferences(
        oldPrefs: SharedPreferences,
        newPrefs: SharedPreferences,
        keyNamePair: KeyNamePair
    ): Boolean
    suspend fun migrateBooleanPreferences(
        oldPrefs: SharedPreferences,
        newPrefs: SharedPreferences,
        keyNamePair: KeyNamePair
    ): Boolean
    suspend fun migrateIntPreferences(
        oldPrefs: SharedPreferences,
        newPrefs: SharedPreferences,
        keyNamePair: KeyNamePair
    ): Boolean
    suspend fun migrateFloatPreferences(
        oldPrefs: SharedPreferences,
        newPrefs: SharedPreferences,
        keyNamePair: KeyNamePair
    ): Boolean
}
