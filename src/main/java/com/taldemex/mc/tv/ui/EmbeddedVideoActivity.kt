/*
 * Base activity that plays one local video file in a PlayerView through a single lazily built
 * ExoPlayer. loadVideo attaches the player, loads the file named by videoFileName, prepares it and
 * sets looping. onStart and onStop turn playWhenReady on and off, so playback runs only while the
 * activity is started, and onDestroy releases the player.
 */
package com.taldemex.mc.tv.ui

import android.net.Uri
import androidx.annotation.CallSuper
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.ui.PlayerView
import com.evvaria.playback.PlaybackTrackSelector
import java.io.File

abstract class EmbeddedVideoActivity : BaseFragmentActivity() {

    /**
     * Built on first use, with playWhenReady already true, so playback begins as soon as media is
     * prepared.
     */
    private val player: ExoPlayer by lazy {
        ExoPlayer.Builder(this)
            .setTrackSelector(
                PlaybackTrackSelector(
                    this,
                    AdaptiveTrackSelection.Factory()
                )
            )
            .setLoadControl(DefaultLoadControl())
            .build()
            .apply { playWhenReady = true }
    }

    abstract val videoFileName: String

    fun loadVideo(
        playerView: PlayerView,
        repeat: Boolean = true,
        listener: Player.Listener? = null
    ) {
        playerView.player = player
        // setMediaItems replaces any earlier item, so calling loadVideo again swaps the video.
        player.setMediaItems(
            listOf(MediaItem.Builder().setUri(Uri.fromFile(File(videoFileName))).build())
        )
        player.prepare()
        player.playWhenReady = true
        // With a single item, REPEAT_MODE_ALL loops that one video.
        player.repeatMode = if (repeat) Player.REPEAT_MODE_ALL else Player.REPEAT_MODE_OFF
        // Listeners passed across several calls accumulate on the same player.
        listener?.let { player.addListener(listener) }
    }

    @CallSuper
    override fun onDestroy() {
        releasePlayer()
        super.onDestroy()
    }

    @CallSuper
    override fun onStart() {
        super.onStart()
        player.playWhenReady = true
    }

    @CallSuper
    override fun onStop() {
        player.playWhenReady = false
        super.onStop()
    }

    private fun releasePlayer() {
        player.release()
    }

}
