/*
 * Translates TV short-code login query results into auth model objects. The code query supplies
 * the device URL, short code, nonce and polling interval used while waiting for login. The
 * verification result becomes a ShortCodeLoginVerification, with the server status narrowed to the
 * model's Status values.
 */
package com.mc.core.api.graphql.converter

import com.mc.core.model.auth.ShortCodeLoginHash
import com.mc.core.model.auth.ShortCodeLoginVerification
import com.taldemex.mc.TvLoginCodeQuery
import com.taldemex.mc.TvLoginVerificationQuery
import com.taldemex.mc.type.AuthenticationStatus

fun TvLoginCodeQuery.Data.toShortCodeLoginHash() =
    ShortCodeLoginHash(
        deviceLoginUrl = android_app_data().tv_auth_url(),
        shortCode = tv_request_tokens().short_code(),
        nonce = tv_request_tokens().nonce(),
        pollingIntervalMs = tv_request_tokens().polling_interval_in_seconds() * 1000
    )

fun TvLoginVerificationQuery.Data?.toShortCodeLoginVerification(shortCode: String, nonce: String) =
    when (this) {
        // A missing response keeps the caller's short code and nonce and produces an
        // unauthenticated result.
        null -> ShortCodeLoginVerification.createUnAuthenticated(shortCode, nonce)
        else -> ShortCodeLoginVerification(
            shortCode = this.tv_validate_tokens().short_code(),
            nonce = this.tv_validate_tokens().nonce(),
            status = this.tv_validate_tokens().status().toStatus(),
            authToken = this.tv_validate_tokens().auth_token()
        )
    }

fun AuthenticationStatus?.toStatus() = when (this) {
    null -> ShortCodeLoginVerification.Status.UNKNOWN
    AuthenticationStatus.PENDING -> ShortCodeLoginVerification.Status.PENDING
    AuthenticationStatus.AUTHENTICATED -> ShortCodeLoginVerification.Status.AUTHENTICATED
    AuthenticationStatus.EXPIRED -> ShortCodeLoginVerification.Status.EXPIRED
    else -> ShortCodeLoginVerification.Status.UNKNOWN
}
