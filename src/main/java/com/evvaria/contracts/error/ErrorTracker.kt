package com.evvaria.contracts.error

/**
 * Reports errors. An MCException is tracked under its analytics error code; a plain Exception
 * carries none.
 */
interface ErrorTracker {
    fun log(message: String)
    fun log(exception: Exception)
    fun log(exception: MCException, additionalMetadata: Map<String, Any>? = null)
}
