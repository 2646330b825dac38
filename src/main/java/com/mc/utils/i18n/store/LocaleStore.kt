/*
 * Declares where the app's chosen locale and the follow-system-locale flag are stored.
 */
package com.mc.utils.i18n.store

import java.util.Locale

interface LocaleStore {
    val locale: Locale
    fun persistLocale(locale: Locale)
    val isFollowingSystemLocale: Boolean
    fun setFollowSystemLocale(followSystemLocale: Boolean)
}
