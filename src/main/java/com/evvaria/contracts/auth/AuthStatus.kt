/*
 * Where sign-in stands: signed in, in progress, or signed out.
 */
package com.evvaria.contracts.auth

enum class AuthStatus {
    AUTHENTICATED,
    AUTHENTICATING,
    UNAUTHENTICATED
}
