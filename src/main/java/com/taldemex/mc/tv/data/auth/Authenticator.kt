/*
 * Runs account creation and short-code login against the auth APIs and reports progress through
 * the auth messenger. Account creation posts the credentials, and a successful response's access
 * token is saved, experience data is synced, and an authenticated event is sent if the platform is
 * supported; otherwise onLogout is called. Failures become LoginResult objects, and HTTP errors
 * have their JSON error body parsed for a message. Short-code login fetches a code through the
 * response handler, and verification saves and announces any non-blank token it returns.
 */
package com.taldemex.mc.tv.data.auth

import com.evvaria.contracts.auth.AuthDataManager
import com.evvaria.contracts.auth.AuthEvent
import com.evvaria.contracts.auth.AuthMessenger
import com.evvaria.contracts.auth.AuthStatus
import com.evvaria.contracts.auth.AuthType
import com.evvaria.contracts.experience.ExperienceResolver
import com.mc.auth.AuthErrorResponseJsonAdapter
import com.mc.auth.BaseAuthenticator
import com.mc.auth.LoginResult
import com.mc.auth.api.AuthApiFactory
import com.mc.auth.api.ShortCodeApiFactory
import com.mc.auth.model.Gdpr
import com.mc.auth.model.LoginResponse
import com.mc.auth.model.ShortCodeLoginHash
import com.mc.auth.model.ShortCodeLoginVerification
import com.mc.core.experience.MCExperienceManager
import com.mc.utils.api.DataResult
import com.mc.utils.api.ResponseHandler
import com.mc.utils.api.error.ApiException
import com.squareup.moshi.Moshi
import retrofit2.HttpException
import timber.log.Timber

class Authenticator(
    authDataManager: AuthDataManager,
    private val responseHandler: ResponseHandler,
    private val authApiFactory: AuthApiFactory,
    private val shortCodeApiFactory: ShortCodeApiFactory,
    private val authMessenger: AuthMessenger,
    private val experienceManager: MCExperienceManager,

    ) : BaseAuthenticator(authDataManager, authMessenger) {

    /**
     * A missing error body becomes an empty string, and any read or parse failure is logged and
     * yields null, so the ApiException built from it may carry no message.
     */
    private fun getErrorMessageFromResponse(exception: HttpException): String? {
        return try {
            val errorBodyString = exception.response()?.errorBody()?.string() ?: ""

            val moshi = Moshi.Builder().build()
            val adapter = AuthErrorResponseJsonAdapter(moshi)
            adapter.fromJson(errorBodyString)?.message
        } catch (exception: Exception) {
            Timber.e(exception, "Failed to retrieve error string")
            null
        }
    }

    /**
     * Sends the unauthenticated event first, then replaces an HttpException with an ApiException
     * holding the server's message; other exceptions are passed through unchanged.
     */
    private fun getLoginException(exception: Exception): LoginResult {
        onLogInFailure(exception)
        val result = LoginResult.Builder()
        when (exception) {
            is HttpException -> {
                val errorMessage = getErrorMessageFromResponse(exception)
                result.exception(ApiException(errorMessage))
            }

            else -> result.exception(exception)
        }

        return result.build()
    }

    private suspend fun handleLoginResponse(
        loginResponse: LoginResponse,
        authType: AuthType
    ): LoginResult {

        // The validity and linking flags are set before anything can throw, so they stay in the
        // result even when the catch below runs.
        val result = LoginResult.Builder()
            .isLoginValid(loginResponse.isSuccess)
            .requiresAccountLinking(loginResponse.requiresAccountLinking())

        try {
            if (!loginResponse.isSuccess) {
                return result.build()
            }

            // A null token throws here, and the catch below calls onLogout and records the
            // exception.
            val accessToken = loginResponse.accessToken!!
            saveAccessToken(accessToken)
            experienceManager.sync()
            val isPlatformSupported = experienceManager.isPlatformSupported()

            result.isExperienceValid(isPlatformSupported)

            // An unsupported platform calls onLogout instead of announcing the login, and the
            // result reports isExperienceValid as false.
            if (!isPlatformSupported) {
                onLogout()
            } else {
                sendAuthenticatedEvent(accessToken, authType)
            }

        } catch (exception: Exception) {
            // A failure in saving, syncing or the platform check also ends in onLogout, and the
            // result still keeps isLoginValid from the response.
            onLogout()
            result.exception(exception)
        }
        return result.build()
    }

    override suspend fun createAccount(
        email: String?,
        password: String?,
        gdpr: Gdpr?
    ): LoginResult {
        // AUTHENTICATING is announced before the network call; getLoginException later sends
        // UNAUTHENTICATED if anything fails.
        authMessenger.sendAuthEvent(AuthEvent(AuthStatus.AUTHENTICATING, AuthType.NEW_ACCOUNT))
        return try {

            // The branches differ only in hasOptedIn: true for OPT_IN, false for OPT_OUT, and
            // omitted for UNKNOWN or null. The password is also sent as its own confirmation. A
            // null email or password throws and becomes a failed LoginResult.
            val loginResponse = when (gdpr) {
                Gdpr.OPT_IN -> getAuthApi().createAccount(grantType = "password", email = email!!, password = password!!, passwordConfirmation = password, hasOptedIn = true)
                Gdpr.OPT_OUT -> getAuthApi().createAccount(grantType = "password", email = email!!, password = password!!, passwordConfirmation = password, hasOptedIn = false)
                Gdpr.UNKNOWN, null -> getAuthApi().createAccount(grantType = "password", email = email!!, password = password!!, passwordConfirmation = password)
            }
            handleLoginResponse(loginResponse, AuthType.NEW_ACCOUNT)
        } catch (exception: Exception) {
            getLoginException(exception)
        }
    }

    override fun isExperienceSupported(experienceResolver: ExperienceResolver): Boolean =
        experienceResolver.isCurrentExperienceSupported()

    override suspend fun verifyShortCodeLogin(shortCode: String?, nonce: String?): DataResult<ShortCodeLoginVerification> =
        try {
            val result = shortCodeApiFactory.getShortCodeApi().validateShortCode(shortCode!!, nonce!!)
            // A missing or blank token still yields Success with the verification, but nothing is
            // saved or announced.
            result.authToken?.takeIf { it.isNotBlank() }?.let {
                saveAccessToken(it)
                sendAuthenticatedEvent(it, AuthType.SHORT_CODE)
            }
            DataResult.Success(result)
        } catch (e: Throwable) {
            DataResult.Error(ApiException(""))
        }

    private fun getAuthApi() = authApiFactory.getAuthApi()

    /**
     * Broadcasts UNAUTHENTICATED without an auth type.
     */
    private fun onLogInFailure(exception: Throwable) {
        authMessenger.sendAuthEvent(AuthEvent(AuthStatus.UNAUTHENTICATED))
    }

    override suspend fun getShortCodeLoginHash(): DataResult<ShortCodeLoginHash> {
        // The response handler turns the fetch outcome into a DataResult.
        return responseHandler.call {
            shortCodeApiFactory.getShortCodeApi().fetchShortCode()
        }
    }
}
