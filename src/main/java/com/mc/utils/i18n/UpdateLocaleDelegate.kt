package com.mc.utils.i18n

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * Puts a locale into effect: it becomes the default Locale and the locale of the resources of
 * the given context and of its application context, so strings are looked up in its language.
 */
class UpdateLocaleDelegate {

    fun applyLocale(context: Context, locale: Locale) {
        Locale.setDefault(locale)
        updateResources(context, locale)
        val appContext = context.applicationContext
        if (appContext != null && appContext !== context) {
            updateResources(appContext, locale)
        }
    }

    @Suppress("DEPRECATION")
    private fun updateResources(context: Context, locale: Locale) {
        val resources = context.resources
        // Nothing to do when the resources already use this locale.
        if (resources.configuration.localeCompat == locale) return
        val config = Configuration(resources.configuration)
        config.setLocale(locale)
        resources.updateConfiguration(config, resources.displayMetrics)
    }
}
