/*
 * Defines the authentication contract. Every sign-in, linking and short-code call returns an Rx
 * Single, alongside token and login-state queries, logout and a stream of AuthEvent values. An
 * event carries a status, plus an optional sign-in type and token.
 */
package com.mc.core.auth

import com.mc.core.model.auth.Gdpr
import com.mc.core.model.auth.LoginResponse
import com.mc.core.model.auth.ShortCodeLoginHash
import com.mc.core.model.auth.ShortCodeLoginVerification
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

interface MCAuthenticator {

    /**
     * Subject on which implementations publish status changes, for example from onLoggedIn and
     * onLogout in BaseAuthenticator.
     */
    val authEventsPublisher: PublishSubject<AuthEvent>
    fun getAccessToken(): String?

    fun getShortCodeLoginHash(): Single<ShortCodeLoginHash>
    fun loginViaGoogle(
        userId: String,
        email: String,
        idToken: String,
        authorizationCode: String,
        gdpr: Gdpr
    ): Single<LoginResponse>

    fun linkGoogleAccount(
        userId: String,
        email: String,
        idToken: String,
        authorizationCode: String,
        gdpr: Gdpr,
        password: String
    ): Single<LoginResponse>

    fun loginViaFacebook(
        userId: String,
        email: String,
        accessToken: String,
        gdpr: Gdpr
    ): Single<LoginResponse>

    fun linkFacebookAccount(
        userId: String,
        email: String,
        accessToken: String,
        gdpr: Gdpr,
        password: String
    ): Single<LoginResponse>

    fun verifyShortCodeLogin(
        shortCode: String,
        nonce: String
    ): Single<ShortCodeLoginVerification>

    fun isLoggedIn(): Boolean

    fun createAccount(email: String, password: String, gdpr: Gdpr): Single<LoginResponse>

    fun login(email: String, password: String): Single<LoginResponse>

    fun logout(): Single<Any>

    /**
     * type and accessToken default to null. BaseAuthenticator fills them only for AUTHENTICATED,
     * and UNAUTHENTICATED events carry just the status.
     */
    data class AuthEvent(
        val status: AuthStatus,
        val type: AuthType? = null,
        val accessToken: String? = null
    )

    enum class AuthStatus {
        AUTHENTICATED,
        AUTHENTICATING,
        UNAUTHENTICATED
    }

    /**
     * Sign-in path reported with an AUTHENTICATED event, passed by subclasses to onLoggedIn.
     */
    enum class AuthType {
        EMAIL,
        GOOGLE,
        FACEBOOK,
        NEW_ACCOUNT,
        SHORT_CODE
    }
}
