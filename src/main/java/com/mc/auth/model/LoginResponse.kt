/*
 * Login result with a mutable token and status, plus checks for whether account linking is needed
 * and whether login succeeded.
 */
package com.mc.auth.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class LoginResponse {

    @Json(name = "access_token")
    var accessToken: String? = null

    var status: String? = null

    fun requiresAccountLinking(): Boolean = "needs_confirm" == status

    /**
     * Whitespace-only tokens count as failure.
     */
    val isSuccess: Boolean
        get() = !accessToken.isNullOrBlank()
}
