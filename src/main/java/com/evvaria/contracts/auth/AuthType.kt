package com.evvaria.contracts.auth

/**
 * Tells subscribers which flow produced an AUTHENTICATED event.
 */
enum class AuthType {
    EMAIL,
    GOOGLE,
    FACEBOOK,
    NEW_ACCOUNT,
    SHORT_CODE
}
