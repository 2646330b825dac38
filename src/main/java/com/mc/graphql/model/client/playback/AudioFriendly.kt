/*
 * Maps the schema's audio-friendly status to the client enum.
 */
package com.mc.graphql.model.client.playback

import com.evvaria.clientmodels.media.AudioFriendliness
import com.taldemex.mc.type.AudioFriendlyStatus

/**
 * Statuses other than the three listed fall back to NONE, the same as NON.
 */
fun AudioFriendlyStatus.toAudioFriendly(): AudioFriendliness = when (this) {
    AudioFriendlyStatus.NON -> AudioFriendliness.NONE
    AudioFriendlyStatus.SOMEWHAT -> AudioFriendliness.SOME_WHAT
    AudioFriendlyStatus.MOSTLY -> AudioFriendliness.MOSTLY
    else -> AudioFriendliness.NONE
}
