/*
 * Holds a shared language code taken from the JDK's built-in Locale constants.
 */
package com.evvaria.clientmodels.i18n

import java.util.Locale

object LanguageConstants {
  /**
   * Locale.ENGLISH.language yields "en", the lowercase ISO 639 code, read once when the object
   * first initializes.
   */
  val ENGLISH_ISO_639_1: String = Locale.ENGLISH.language
}
