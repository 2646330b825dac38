package com.evvaria.data.util

import android.graphics.Color

import timber.log.Timber

/** Convert a color `String` to a color `Int`, or null if it can't be parsed */
fun String.toColorIntOrNull(): Int? {
    // Malformed color strings are logged as warnings and yield null instead of throwing.
    return try {
        Color.parseColor(this)
    } catch (err: IllegalArgumentException) {
        Timber.w(err, "Value: $this")
        return null
    } catch (err: StringIndexOutOfBoundsException) {
        Timber.w(err, "Value: $this")
        return null
    }
}
