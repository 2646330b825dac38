package com.mc.utils.i18n.store

import android.content.Context
import androidx.core.content.edit
import com.mc.utils.getSharedPrefs
import java.util.Locale

/**
 * Keeps the app locale in its own preferences file, as a language tag, e.g. "pt-BR". Until a
 * locale is persisted the default locale is returned, and the system locale is followed until
 * setFollowSystemLocale(false) is called.
 */
class PreferenceLocaleStore(
    context: Context,
    private val defaultLocale: Locale = Locale.getDefault()
) : LocaleStore {

    private val prefs = context.getSharedPrefs(PREFS_FILE)

    init {
        // A locale set through setNewLocale becomes the persisted locale at the next start.
        prefs.getString(KEY_NEW_LOCALE, null)?.let { newLocaleTag ->
            prefs.edit {
                putString(KEY_LOCALE, newLocaleTag)
                remove(KEY_NEW_LOCALE)
            }
        }
    }

    override val locale: Locale
        get() = prefs.getString(KEY_LOCALE, null)?.let { Locale.forLanguageTag(it) } ?: defaultLocale

    override fun persistLocale(locale: Locale) {
        prefs.edit { putString(KEY_LOCALE, locale.toLanguageTag()) }
    }

    override val isFollowingSystemLocale: Boolean
        get() = prefs.getBoolean(KEY_FOLLOW_SYSTEM_LOCALE, true)

    override fun setFollowSystemLocale(followSystemLocale: Boolean) {
        prefs.edit { putBoolean(KEY_FOLLOW_SYSTEM_LOCALE, followSystemLocale) }
    }

    /**
     * Sets the locale to take over from the next start; null drops a locale set earlier.
     */
    fun setNewLocale(locale: Locale?) {
        prefs.edit {
            if (locale == null) remove(KEY_NEW_LOCALE) else putString(KEY_NEW_LOCALE, locale.toLanguageTag())
        }
    }

    companion object {
        private const val PREFS_FILE = "mc_locale_pref"
        private const val KEY_LOCALE = "locale"
        private const val KEY_NEW_LOCALE = "new_locale"
        private const val KEY_FOLLOW_SYSTEM_LOCALE = "follow_system_locale"
    }
}
