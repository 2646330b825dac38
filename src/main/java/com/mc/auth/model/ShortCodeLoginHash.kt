package com.mc.auth.model

import android.net.Uri
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * [Model] for the short code authentication URL body returned from the server
 */
@JsonClass(generateAdapter = true)
data class ShortCodeLoginHash(
    @Json(name = PARAMETER_SHORT_CODE)
    val shortCode: String,
    val nonce: String,
    @Json(name = "polling_interval_in_seconds")
    val pollingIntervalInSeconds: Int = 5,
) {
    /**
     * Builds the QR code URL by appending the short_code query parameter to [authUrl]. Falls back to a fixed
     * activation URL if the URL can't be built.
     */
    fun createQrCodeUrl(authUrl: String): String {
        // Existing query parameters in authUrl are kept, and short_code is appended after them. A
        // short_code already present in authUrl is not replaced, so the URL would then carry it
        // twice.
        return Uri.parse(authUrl)?.buildUpon()
            ?.appendQueryParameter(PARAMETER_SHORT_CODE, shortCode)
            ?.build()
            ?.toString()
            ?: "https://www.app.example/activate?${PARAMETER_SHORT_CODE}=$shortCode"
    }

    companion object {
        /**
         * This one name is both the JSON key and the URL query parameter. The adapters spell out
         * the key separately, so a change here must be matched there.
         */
        const val PARAMETER_SHORT_CODE = "short_code"
    }
}
