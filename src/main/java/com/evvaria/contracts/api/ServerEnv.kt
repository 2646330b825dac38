/*
 * Pairs one server environment's base URL with its readable name.
 */
package com.evvaria.contracts.api

data class ServerEnv(
    val envUrl: String,
    val envName: String,
)
