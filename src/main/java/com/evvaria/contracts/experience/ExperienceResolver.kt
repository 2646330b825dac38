package com.evvaria.contracts.experience

/**
 * Tells whether the signed-in account's experience is supported by this app.
 */
interface ExperienceResolver {
    fun isCurrentExperienceSupported(): Boolean
}
