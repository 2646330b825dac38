/*
 * Holds three random UUID session ids: a visit id that is created on construction and is never
 * blank, plus player and media ids that stay blank until started and are blanked again when ended.
 */
package com.mc.analytics

import java.util.UUID

class AnalyticsSessionConfigurator {

    var visitSessionId = generateNewSessionId()
        private set
    var playerSessionId = ""
        private set
    var mediaSessionId = ""
        private set

    fun endMediaSession() {
        mediaSessionId = ""
    }

    fun endPlayerSession() {
        playerSessionId = ""
    }

    internal fun resetSessions() {
        visitSessionId = generateNewSessionId()
        // A blank id marks a session that is not running, so only active player or media sessions
        // get fresh ids; ended ones stay blank.
        if (playerSessionId.isNotBlank()) playerSessionId = generateNewSessionId()
        if (mediaSessionId.isNotBlank()) mediaSessionId = generateNewSessionId()
    }

    private fun generateNewSessionId() = UUID.randomUUID().toString()

    fun startNewMediaSession() {
        mediaSessionId = generateNewSessionId()
    }

    fun startNewPlayerSession() {
        playerSessionId = generateNewSessionId()
    }
}
