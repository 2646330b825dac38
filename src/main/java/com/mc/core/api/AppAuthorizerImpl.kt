/*
 * Builds an HTTP Basic authorization header. The string "id:secret" is UTF-8 encoded, then Base64
 * encoded, trimmed and prefixed with "Basic ".
 */
package com.mc.core.api

import android.util.Base64
import com.evvaria.contracts.api.AppAuthorizer
import java.io.UnsupportedEncodingException
import timber.log.Timber

class AppAuthorizerImpl :
    AppAuthorizer {
    override fun getAppAuthorization(): String {
        val authorizationHeader = try {
            val encodedString =
                "$KEY_APP_ID:$KEY_APP_SECRET".toByteArray(
                    charset(
                        "UTF-8"
                    )
                )
            // NO_WRAP keeps the output on a single line, and the trim drops any leading or
            // trailing character at or below a space.
            val value =
                Base64.encodeToString(encodedString, Base64.NO_WRAP).trim { it <= ' ' }
            "Basic $value"
        } catch (e: UnsupportedEncodingException) {
            Timber.e(e, "UnsupportedEncodingException while getting encoded string")
            null
        }

        // A caught encoding exception leaves null, so !! throws here; intern returns the pooled
        // instance of the header string.
        return authorizationHeader!!.intern()
    }

    companion object {
        private const val KEY_APP_ID =
            "YOUR_APP_ID"
        private const val KEY_APP_SECRET =
            "YOUR_APP_SECRET"
    }
}
