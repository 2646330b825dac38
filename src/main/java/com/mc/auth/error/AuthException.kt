/*
 * Checked exception for auth failures that always carries a non-null cause.
 */
package com.mc.auth.error

class AuthException(
    errorMessage: String,
    throwable: Throwable
) : Exception(errorMessage, throwable)
