/*
 * Illegal-state error whose message reports the playback position alongside the duration.
 */
package com.taldemex.mc.tv.ui.video.player

internal class InvalidPositionException(position: Long, duration: Long) :
        IllegalStateException("Position: $position, Duration: $duration")
