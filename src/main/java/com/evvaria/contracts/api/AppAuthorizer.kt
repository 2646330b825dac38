package com.evvaria.contracts.api

/**
 * Gives the value of the app-authorization header sent with API requests.
 */
interface AppAuthorizer {
    fun getAppAuthorization(): String
}
