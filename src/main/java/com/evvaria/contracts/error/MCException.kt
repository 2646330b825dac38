package com.evvaria.contracts.error

/**
 * Base exception carrying a feature tag and an error key for analytics.
 */
abstract class MCException(
    val featureTag: FeatureTag,
    val errorKey: String,
    message: String? = null,
    cause: Throwable? = null
) : Exception(message, cause) {

    companion object {
        private const val ANALYTICS_MESSAGE_MAX_LENGTH = 50
    }

    val analyticsErrorCode: String
        get() = "${featureTag.tagName}_$errorKey"

    /**
     * Uses the cause's message when none was given; longer text is cut to 50 characters.
     */
    val analyticsErrorMessage: String?
        get() = (message ?: cause?.message)?.take(ANALYTICS_MESSAGE_MAX_LENGTH)
}
