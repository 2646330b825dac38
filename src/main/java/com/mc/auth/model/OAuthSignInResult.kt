/*
 * Carries an OAuth sign-in outcome, an account-linking flag and optional error text.
 */
package com.mc.auth.model

data class OAuthSignInResult(
    val isSuccess: Boolean,
    val canLinkAccounts: Boolean = false,
    val errorMessage: String? = null
)
