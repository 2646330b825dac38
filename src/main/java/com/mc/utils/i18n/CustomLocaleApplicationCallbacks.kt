/*
 * Passes configuration changes to the supplied callback and ignores low-memory notifications, so
 * callers handle only configuration updates.
 */
package com.mc.utils.i18n

import android.content.ComponentCallbacks
import android.content.res.Configuration

class CustomLocaleApplicationCallbacks(private val callback: (Configuration) -> Unit) : ComponentCallbacks {
    override fun onLowMemory() {}
    override fun onConfigurationChanged(newConfig: Configuration) = callback.invoke(newConfig)
}
