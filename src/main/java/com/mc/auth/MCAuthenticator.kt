package com.mc.auth

import com.evvaria.contracts.experience.ExperienceResolver
import com.mc.auth.model.Gdpr
import com.mc.auth.model.ShortCodeLoginHash
import com.mc.auth.model.ShortCodeLoginVerification
import com.mc.utils.api.DataResult

interface MCAuthenticator {
    /**
     * Determines whether the current Experience configuration is valid
     * for authenticated users.
     *
     * @return a boolean that determines whether the current Experience
     * is valid.
     */
    @Throws(IllegalAccessException::class)
    fun isExperienceSupported(experienceResolver: ExperienceResolver): Boolean

    /**
     * Determines whether the current user is logged into
     * an account.
     *
     * @return a boolean that determines whether
     * the user is currently logged in.
     */
    fun isLoggedIn(): Boolean

    /**
     * Log a user in with their Google credentials
     *
     * @param userId The user ID
     * @param email The user's email
     * @param idToken The Google ID token
     * @param authorizationCode The Google authorization code
     * @param gdpr Information related to GDPR guidelines
     *
     * @return A LoginResult indicating whether the user is logged in
     */
    @Throws(IllegalAccessException::class)
    suspend fun loginViaGoogle(
        userId: String?,
        email: String?,
        idToken: String?,
        authorizationCode: String?,
        gdpr: Gdpr?
    ): LoginResult

    /**
     * Link the user's account to their Google credentials
     *
     * @param userId The user ID
     * @param email The user's email
     * @param idToken The Google ID token
     * @param authorizationCode The Google authorization code
     * @param gdpr Information related to GDPR guidelines
     * @param password The account password
     *
     * @return A LoginResult indicating whether the user is logged in
     */
    @Throws(IllegalAccessException::class)
    suspend fun linkGoogleAccount(
        userId: String?,
        email: String?,
        idToken: String?,
        authorizationCode: String?,
        gdpr: Gdpr?,
        password: String?
    ): LoginResult

    /**
     * Log a user in with their Single Sign On credentials
     *
     * @param userId The user ID
     * @param connectionId The SSO connection ID
     * @param email The user's email
     * @param firstName The user's first name
     *
     * @return A LoginResult indicating whether the user is logged in
     */
    @Throws(IllegalAccessException::class)
    suspend fun loginViaSSO(
        userId: String?,
        connectionId: String?,
        email: String?,
        firstName: String?
    ): LoginResult

    /**
     * Log a user in with their existing account credentials
     *
     * @param email The user's email
     * @param password The user's password
     *
     * @return A LoginResult indicating whether the user is logged in
     */
    @Throws(IllegalAccessException::class)
    suspend fun login(email: String?, password: String?): LoginResult

    /**
     * Create an account with no credentials or social auth.
     *
     * @param email The email to use for authentication
     * @param password The password to use for authentication
     * @param gdpr Information related to GDPR guidelines
     *
     * @return A LoginResult indicating whether the user is logged in
     */
    @Throws(IllegalAccessException::class)
    suspend fun createAccount(email: String?, password: String?, gdpr: Gdpr?): LoginResult

    /**
     * Log a user in with their Facebook credentials
     *
     * @param userId The user ID
     * @param email The user's email
     * @param accessToken The Facebook access token
     * @param gdpr Information related to GDPR guidelines
     *
     * @return A LoginResult indicating whether the user is logged in
     */
    @Throws(IllegalAccessException::class)
    suspend fun loginViaFacebook(
        userId: String?,
        email: String?,
        accessToken: String?,
        gdpr: Gdpr?
    ): LoginResult

    /**
     * Link the user's account to their Facebook credentials
     *
     * @param userId The user ID
     * @param email The user's email
     * @param accessToken The Facebook access token
     * @param gdpr Information related to GDPR guidelines
     * @param password The account password
     *
     * @return A LoginResult indicating whether the user is logged in
     */
    @Throws(IllegalAccessException::class)
    suspend fun linkFacebookAccount(
        userId: String?,
        email: String?,
        accessToken: String?,
        gdpr: Gdpr?,
        password: String?
    ): LoginResult

    /**
     * Log a user out of their current session.
     */
    suspend fun logout()

    /**
     * Fetches the hash used to start a short-code login. The result is a DataResult rather than a
     * LoginResult, so callers check its outcome before using the hash. It may throw
     * IllegalAccessException when the flow is not supported.
     */
    @Throws(IllegalAccessException::class)
    suspend fun getShortCodeLoginHash(): DataResult<ShortCodeLoginHash>

    /**
     * Verifies a short code together with its nonce. Both arguments are nullable, and the
     * implementation decides how to handle null. The BaseAuthenticator default throws
     * IllegalAccessException.
     */
    suspend fun verifyShortCodeLogin(
        shortCode: String?, nonce: String?
    ): DataResult<ShortCodeLoginVerification>
}
