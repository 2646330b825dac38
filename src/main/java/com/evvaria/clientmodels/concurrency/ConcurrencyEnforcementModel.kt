package com.evvaria.clientmodels.concurrency

/**
 * Defines client model for concurrent streaming limitations
 *
 * If the user is not authorized to continue playback, the 'isAuthorized' field will be set to 'false'.
 *
 * @property isAuthorized Indicates whether the user is allowed to proceed with their video flow or not.
 * @property activeStreamsCount The number of active streams for the user.
 * @property maxStreamsAllowed The maximum number of streams allowed for the given user context.
 * @property intervalInSeconds Represents a recommended duration in seconds for how long the client should wait
 *                              before we should check our record of active streams again.
 */
data class ConcurrencyEnforcementModel(
    val isAuthorized: Boolean,
    val activeStreamsCount: Int,
    val maxStreamsAllowed: Int,
    val intervalInSeconds: Int
)
