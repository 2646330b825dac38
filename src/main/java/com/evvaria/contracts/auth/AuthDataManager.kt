/*
 * Contract for the stored access token and login state.
 */
package com.evvaria.contracts.auth

interface AuthDataManager {
    suspend fun getAccessToken(): String?
    suspend fun isLoggedIn(): Boolean
    /**
     * Non-suspending counterpart of isLoggedIn, for callers outside a coroutine.
     */
    fun isLoggedInLegacyUseOnly(): Boolean
    suspend fun setAccessToken(accessToken: String?)
    suspend fun clearAccessToken()
    suspend fun migrateAuthData()
}
