/*
 * Thin extension helpers on SharedPreferences. Each write wraps a single change in the androidx
 * edit block, which applies it asynchronously by default.
 */
package com.mc.utils.prefs

import android.content.SharedPreferences
import androidx.core.content.edit

fun SharedPreferences.put(key: String, value: String?) {
    return edit { putString(key, value) }
}

fun SharedPreferences.put(key: String, value: Int) {
    return edit { putInt(key, value) }
}

fun SharedPreferences.put(key: String, value: Long) {
    return edit { putLong(key, value) }
}

fun SharedPreferences.put(key: String, value: Boolean) {
    return edit { putBoolean(key, value) }
}

fun SharedPreferences.put(key: String, value: Set<String>) {
    return edit { putStringSet(key, value) }
}

fun SharedPreferences.clear(key: String) {
    return edit { remove(key) }
}

fun SharedPreferences.clearAll() {
    return edit { clear() }
}

/**
 * Returns null for an absent key, so callers can tell an unset value from a stored false.
 */
fun SharedPreferences.getNullableBoolean(key: String, defValue: Boolean): Boolean? {
    return if (this.contains(key)) this.getBoolean(key, defValue) else null
}
