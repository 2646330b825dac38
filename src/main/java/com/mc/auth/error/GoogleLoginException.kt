/*
 * Google sign-in failure exception whose cause is optional, defaulting to null.
 */
package com.mc.auth.error

class GoogleLoginException(
    message: String,
    throwable: Throwable? = null
) : Exception(message, throwable)
