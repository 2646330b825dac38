package com.mc.utils.i18n

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration

import com.mc.utils.i18n.store.PreferenceLocaleStore
import com.mc.utils.prefs.put

import java.util.Locale

/**
 * Applies an app-specific locale, isolated from the system Locale state.
 *
 * The chosen Locale is persisted through a [PreferenceLocaleStore]. Activity lifecycle and component
 * callbacks of the [Application] are observed so the locale is applied to each created Activity and
 * re-applied after configuration changes.
 */
class CustomLocale(
    private val application: Application,
    val store: PreferenceLocaleStore,
    private val userPreferences: SharedPreferences,
    private val delegate: UpdateLocaleDelegate = UpdateLocaleDelegate()
) {

    /**
     * The current system locale.
     */
    var systemLocale: Locale = Locale.getDefault()
        private set

    val locale: Locale
        get() = store.locale

    /**
     * The language is normalised, so callers never see the legacy codes.
     */
    val language: String
        get() = locale.language.verifyLanguage()

    // user's language preference response from an API
    val userLocale: String?
        get() = userPreferences.getString("user_locale", null)

    val isFollowingSystemLocale: Boolean
        get() = store.isFollowingSystemLocale

    // do we want to prompt the user about the locale preference?
    fun shouldShowLocaleChangePrompt() = false

    private fun applyForActivity(activity: Activity) {
        applyLocale(activity)
        resetTitle(activity)
    }

    // Builds a [Locale] from the user's locale string, split on `-` into language and optional country.
    private
    val preferredLocaleFromServer: Locale?
        get() = userLocale?.let { userLocale ->
            val langData = userLocale.split("-")
            // For example, "pt-BR" gives language pt and country BR, and "fr" gives a language
            // only. Parts after the second are ignored.
            if (langData.size > 1) Locale(langData[0], langData[1]) else Locale(langData[0])
        }

    private
    fun persistAndApply(context: Context, locale: Locale) {
        store.persistLocale(locale)
        delegate.applyLocale(context, locale)
    }

    private
    fun processConfigurationChange(context: Context, config: Configuration) {

        // The new system locale is recorded first, so following mode applies the current value,
        // and setFollowSystemLocale can use it later.
        systemLocale = config.localeCompat

        if (store.isFollowingSystemLocale) {
            // Always set the locale object to be used for retrieval, but queue for changing immediately if the following system flag is true.
            persistAndApply(context, systemLocale)
        } else {
            // We still may to make a change if the locale currently being persisted does NOT match the application's
            applyLocale(context)
        }
    }

    init {
        // These are registered before the startup apply, so each Activity created afterwards gets
        // the stored locale.
        application.registerActivityLifecycleCallbacks(CustomLocaleActivityLifecycleCallbacks(this::applyForActivity))
        application.registerComponentCallbacks(CustomLocaleApplicationCallbacks { processConfigurationChange(application, it) })

        // Apply the system or persisted locale on startup.
        persistAndApply(application, if (store.isFollowingSystemLocale) systemLocale else store.locale)
    }

    fun setFollowSystemLocale(context: Context) {
        store.setFollowSystemLocale(true)
        // Clears any locale set through setNewLocale before the system locale is applied.
        setNewLocale(null)
        persistAndApply(context, systemLocale)
    }

    @JvmOverloads
    fun setLocale(context: Context, language: String, country: String = "", variant: String = "") =
        setLocale(context, Locale(language, country, variant))

    fun setLocale(context: Context, locale: Locale) {
        // An explicit locale turns off system following, so later configuration changes reapply
        // this locale instead of replacing it.
        store.setFollowSystemLocale(false)
        persistAndApply(context, locale)
    }

    fun setNewLocale(locale: Locale?) = store.setNewLocale(locale)

    fun setUserLocale(locale: String?) {
        userPreferences.put("user_locale", locale)
    }

    private fun applyLocale(context: Context) {
        delegate.applyLocale(context, store.locale)
    }

    /**
     * Maps the legacy codes reported by java.util.Locale to their current ISO forms.
     */
    private fun String.verifyLanguage() = when (this) {
        "in" -> "id" // java.util.Locale reports the legacy code `in` for Indonesian.
        "iw" -> "he" // Hebrew
        "ji" -> "yi" // Yiddish
        else -> this
    }
}
