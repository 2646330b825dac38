/*
 * Maps an app name constant to the package name of an installed variant of that app, checking the
 * variants in list order.
 */
package com.mc.core.data

import android.app.Application

import com.mc.utils.isPackageInstalled

class ExternalAppsManager(private val application: Application) {

  /**
   * Each list is in priority order, with the full app before its lite variant, so when both are
   * installed the full package is returned.
   */
  private val appPackageNamesMap: Map<String, List<String>> = mapOf(
    FACEBOOK to listOf(FACEBOOK_PACKAGE, FACEBOOK_LITE_PACKAGE),
    TWITTER to listOf(TWITTER_PACKAGE),
    LINKEDIN to listOf(LINKEDIN_PACKAGE),
    MESSENGER to listOf(FACEBOOK_MESSENGER_PACKAGE, FACEBOOK_MESSENGER_LITE_PACKAGE)
  )

  /**
   * Returns null when no listed package is installed or when the name is not a map key; keys must
   * match the constants exactly, case included.
   */
  fun getExternalAppPackageNameIfInstalled(appName: String): String? {
    return appPackageNamesMap[appName]?.firstOrNull {
      application.isPackageInstalled(it)
    }
  }

  companion object {
    const val FACEBOOK = "Facebook"
    const val TWITTER = "Twitter"
    const val LINKEDIN = "Linkedin"
    const val MESSENGER = "Messenger"

    const val FACEBOOK_PACKAGE = "com.facebook.katana"
    const val TWITTER_PACKAGE = "com.twitter.android"
    const val LINKEDIN_PACKAGE = "com.linkedin.android"
    const val FACEBOOK_MESSENGER_PACKAGE = "com.facebook.orca"

    const val FACEBOOK_LITE_PACKAGE = "com.facebook.lite"
    const val FACEBOOK_MESSENGER_LITE_PACKAGE = "com.facebook.mlite"
  }
}
