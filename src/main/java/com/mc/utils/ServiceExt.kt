/*
 * Takes the service out of the foreground on any API level, either removing its notification or
 * detaching it.
 */
package com.mc.utils

import android.app.Service
import android.os.Build
import androidx.core.app.ServiceCompat

fun Service.stopForegroundCompat(removeNotification: Boolean) {
    val flags = if (removeNotification) Service.STOP_FOREGROUND_REMOVE else Service.STOP_FOREGROUND_DETACH

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        ServiceCompat.stopForeground(this, flags)
    } else {
        // Before API 24 only a boolean exists: it is true when the REMOVE bit is set, so DETACH
        // becomes false and the notification stays.
        @Suppress("DEPRECATION")
        stopForeground(flags and Service.STOP_FOREGROUND_REMOVE == Service.STOP_FOREGROUND_REMOVE)
    }
}
