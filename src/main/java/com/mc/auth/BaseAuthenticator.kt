/*
 * BaseAuthenticator supplies the shared session handling for MCAuthenticator implementations:
 * login state is read from AuthDataManager, the access token is stored and cleared there, and
 * status changes are broadcast through AuthMessenger. The experience check and every credential,
 * linking and short-code operation throw IllegalAccessException until a subclass overrides them.
 * The interface's logout goes through onLogout, so subclasses change logout behaviour in one
 * place.
 */
package com.mc.auth

import com.evvaria.contracts.auth.AuthDataManager
import com.evvaria.contracts.auth.AuthEvent
import com.evvaria.contracts.auth.AuthMessenger
import com.evvaria.contracts.auth.AuthStatus
import com.evvaria.contracts.auth.AuthType
import com.evvaria.contracts.experience.ExperienceResolver
import com.mc.auth.model.Gdpr
import com.mc.auth.model.ShortCodeLoginHash
import com.mc.auth.model.ShortCodeLoginVerification
import com.mc.utils.api.DataResult

/**
 * Both collaborators are private, so subclasses reach token storage and event sending only through
 * the helpers below.
 */
abstract class BaseAuthenticator(
    private val authDataManager: AuthDataManager,
    private val authMessenger: AuthMessenger
) : MCAuthenticator {
    /**
     * Throws every time; a concrete authenticator must override this before it can answer for an
     * experience.
     */
    @Throws(IllegalAccessException::class)
    override fun isExperienceSupported(experienceResolver: ExperienceResolver): Boolean {
        throw IllegalAccessException("This method hasn't been implemented in the app module")
    }

    /**
     * Answers from the data manager's legacy login flag rather than checking a stored token here.
     */
    override fun isLoggedIn(): Boolean = authDataManager.isLoggedInLegacyUseOnly()

    /**
     * Open for extra cleanup; an override that skips super keeps the token and sends no
     * UNAUTHENTICATED event. The token is cleared before the event is sent, so listeners see it
     * already removed.
     */
    open suspend fun onLogout() {
        authDataManager.clearAccessToken()
        authMessenger.sendAuthEvent(AuthEvent(AuthStatus.UNAUTHENTICATED))
    }

    /**
     * Passes the value through unchanged, null included.
     */
    suspend fun saveAccessToken(accessToken: String?) {
        authDataManager.setAccessToken(accessToken)
    }

    /**
     * Does not store the token, so a caller that wants it kept also calls saveAccessToken.
     */
    fun sendAuthenticatedEvent(accessToken: String, authType: AuthType) {
        authMessenger.sendAuthEvent(AuthEvent(AuthStatus.AUTHENTICATED, authType, accessToken))
    }

    /**
     * The same throwing default is used for each credential flow down to loginViaSSO.
     */
    @Throws(IllegalAccessException::class)
    override suspend fun createAccount(
        email: String?,
        password: String?,
        gdpr: Gdpr?
    ): LoginResult =
        throw IllegalAccessException("This method hasn't been implemented in the app module")

    @Throws(IllegalAccessException::class)
    override suspend fun getShortCodeLoginHash(): DataResult<ShortCodeLoginHash> =
        throw IllegalAccessException("This method hasn't been implemented in the app module")

    @Throws(IllegalAccessException::class)
    override suspend fun linkFacebookAccount(
        userId: String?,
        email: String?,
        accessToken: String?,
        gdpr: Gdpr?,
        password: String?
    ): LoginResult =
        throw IllegalAccessException("This method hasn't been implemented in the app module")

    @Throws(IllegalAccessException::class)
    override suspend fun linkGoogleAccount(
        userId: String?,
        email: String?,
        idToken: String?,
        authorizationCode: String?,
        gdpr: Gdpr?,
        password: String?
    ): LoginResult =
        throw IllegalAccessException("This method hasn't been implemented in the app module")

    @Throws(IllegalAccessException::class)
    override suspend fun login(email: String?, password: String?): LoginResult =
        throw IllegalAccessException("This method hasn't been implemented in the app module")

    @Throws(IllegalAccessException::class)
    override suspend fun loginViaFacebook(
        userId: String?,
        email: String?,
        accessToken: String?,
        gdpr: Gdpr?
    ): LoginResult =
        throw IllegalAccessException("This method hasn't been implemented in the app module")

    @Throws(IllegalAccessException::class)
    override suspend fun loginViaGoogle(
        userId: String?,
        email: String?,
        idToken: String?,
        authorizationCode: String?,
        gdpr: Gdpr?
    ): LoginResult =
        throw IllegalAccessException("This method hasn't been implemented in the app module")

    @Throws(IllegalAccessException::class)
    override suspend fun loginViaSSO(
        userId: String?,
        connectionId: String?,
        email: String?,
        firstName: String?
    ): LoginResult =
        throw IllegalAccessException("This method hasn't been implemented in the app module")

    /**
     * Routes through onLogout so an override there also governs this interface method.
     */
    override suspend fun logout() = onLogout()

    override suspend fun verifyShortCodeLogin(
        shortCode: String?,
        nonce: String?
    ): DataResult<ShortCodeLoginVerification> =
        throw IllegalAccessException("This method hasn't been implemented in the app module")
}
