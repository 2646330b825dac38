/*
 * Retrofit interface for a two-step short-code login: fetch a code, then validate it together with
 * a nonce.
 */
package com.mc.auth.api

import com.mc.auth.model.ShortCodeLoginHash
import com.mc.auth.model.ShortCodeLoginVerification
import retrofit2.http.GET
import retrofit2.http.Query

interface ShortCodeApi {

    @GET(URL_FETCH_SHORT_CODE)
    suspend fun fetchShortCode(): ShortCodeLoginHash

    @GET(URL_VALIDATE_SHORT_CODE)
    suspend fun validateShortCode(
        @Query("short_code") shortCode: String,
        @Query("nonce") nonce: String
    ): ShortCodeLoginVerification

    companion object {
        private const val URL_FETCH_SHORT_CODE = "/jsonapi/v1/device-tokens"
        /**
         * Resolves to /jsonapi/v1/device-tokens/validate_token, rooted at the host because of the
         * leading slash.
         */
        private const val URL_VALIDATE_SHORT_CODE = "$URL_FETCH_SHORT_CODE/validate_token"
    }
}
