/*
 * Describes one authentication status change, optionally with its type and token.
 */
package com.evvaria.contracts.auth

data class AuthEvent(
    val status: AuthStatus,
    val type: AuthType? = null,
    val accessToken: String? = null
)
