package com.mc.utils.i18n.store

import java.util.Locale

/**
 * Holds the app locale and whether it should track the system locale.
 */
interface LocaleStore {
    fun getLocale(): Locale
    fun persistLocale(locale: Locale)
    fun isFollowingSystemLocale(): Boolean
    fun setFollowSystemLocale(followSystemLocale: Boolean)
}
