/*
 * Returns a flag to OR into PendingIntent flags. Below API 23 it is 0, so callers can use it on
 * any version.
 */
package com.mc.core.utils

import android.os.Build

class IntentCompat {
    companion object {
        fun getImmutablePendingIntentFlag(): Int {
            //PendingIntent.FLAG_IMMUTABLE was added in API level 23
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                67108864
            } else
                0
        }
    }
}
