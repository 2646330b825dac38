/*
 * Callback interface receiving a player's play-when-ready flag and integer playback state.
 */
package com.taldemex.mc.tv.ui.video.player

interface TVPlayStateChangedListener {
    fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int)
}
