package com.mc.utils.i18n

import android.app.Activity
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import java.util.Locale

/**
 * The first locale of this configuration; before API 24 its only locale.
 */
val Configuration.localeCompat: Locale
    get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        locales.get(0)
    } else {
        @Suppress("DEPRECATION")
        locale
    }

/**
 * Sets the activity's title again from its manifest label, so it is read in the current locale.
 * An activity without a label of its own keeps its title.
 */
fun resetTitle(activity: Activity) {
    try {
        val labelRes = activity.packageManager.getActivityInfo(activity.componentName, 0).labelRes
        if (labelRes != 0) {
            activity.setTitle(labelRes)
        }
    } catch (e: PackageManager.NameNotFoundException) {
        // Not declared in the manifest, so there is no label to read again.
    }
}
