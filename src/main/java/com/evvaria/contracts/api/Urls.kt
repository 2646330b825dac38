/*
 * Fixed server URLs and the store link prefix, with ENVIRONMENTS listing each selectable server
 * together with its name.
 */
package com.evvaria.contracts.api

object Urls {
    const val MC_BASE = "https://www.learning-platform.example/"
    const val URL_MC_ACCEPTANCE = "https://acceptance.learning-platform-dev.example/"
    /**
     * Private, so it can be reached outside this object only through the Staging entry of
     * ENVIRONMENTS.
     */
    private const val URL_MC_DEV = "https://www.learning-platform-dev.example/"
    const val GRAPHQL_HOST_SUFFIX = "graphql"
    /**
     * Ends in "id=", so an application id must be appended to form a full link.
     */
    const val PLAY_STORE_URL = "https://play.google.com/store/apps/details?id="

    /**
     * Entries are ordered Acceptance, Staging, then Production.
     */
    val ENVIRONMENTS = listOf(
        ServerEnv(URL_MC_ACCEPTANCE, "Acceptance"),
        ServerEnv(URL_MC_DEV, "Staging"),
        ServerEnv(MC_BASE, "Production"),
    )
}
