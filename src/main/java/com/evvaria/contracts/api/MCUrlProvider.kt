/*
 * Contract for reading and switching the active environment URL, which exposes changes as a Flow.
 */
package com.evvaria.contracts.api

import kotlinx.coroutines.flow.Flow

interface MCUrlProvider {

    val envChangesFlow: Flow<String?>

    suspend fun setEnvUrl(envUrl: String?)

    fun getEnvUrl(): String

    fun getEnvClientId(): String?

    fun getEnvClientSecret(): String?
}
