/*
 * Returns the page a deep link points to by parsing the URL with Android's Uri and reading only
 * its next_page query parameter.
 */
package com.evvaria.data.repository.deeplinks

import android.net.Uri
import com.evvaria.contracts.DeviceInfo
import com.evvaria.contracts.api.AppAuthorizer

class RouterRepository(
  private val deviceInfo: com.evvaria.contracts.DeviceInfo,
  private val appAuthorizer: AppAuthorizer
) {

  companion object {

    private const val NEXT_PAGE_QUERY_KEY = "next_page"
    const val DEFAULT_MC_BASE_URL = "https://app.example"
    const val PATH_PREFIX_USER_SESSIONS = "/user_sessions/"
  }

  fun resolveDeeplinkPathOnDevice(urlToResolve: String): String {
    if (urlToResolve.isBlank()) return ""
    val uri = Uri.parse(urlToResolve)
    // A missing next_page key makes getQueryParameter return null, and orEmpty turns that into an
    // empty string, so callers never receive null.
    return uri?.getQueryParameter(NEXT_PAGE_QUERY_KEY).orEmpty()
  }

}
