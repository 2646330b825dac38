package com.taldemex.mc.tv.ui.video.player

import android.content.Context
import android.media.AudioManager
import android.os.Handler
import androidx.lifecycle.i_2
import androidx.lifecycle.o_2
import androidx.lifecycle.w_2
import androidx.lifecycle.x_2
import ch.f_2
import com.google.android.exoplayer2.ui.PlayerView
import com.evvaria.clientmodels.media.VideoMetaData
import com.evvaria.playback.PlaybackTrackSelector
import com.mc.core.model.video.VideoQuality
import com.mc.core.model.video.VideoSpeed
import com.mc.core.utils.toMD5
import com.taldemex.mc.tv.R
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import l9.n
import lf.j_2
import nh.q_2
import r7.a1_2
import r7.j1_2
import r7.m0_2
import r7.n0_2
import r7.n1_2
import r7.o1_2
import r7.r_2
import r7.x0_2
import r7.z0_2
import s8.s0_2

class TVPlayerController(
    private val context: Context,
) : a1_2.d {

    companion object {
        private const val DEFAULT_SCHEDULED_RELEASE_DELAY_MILLIS = 5000L
        private const val TAG = "⛺ ⛰ ✈ MCPlayerController "
        private const val HEARTBEAT_INTERVAL_SECONDS = 10L
        /**
         * Sentinel meaning no position has been sampled since reset or stop.
         */
        private const val NO_LAST_PLAY_POSITION = -1L
    }

    private var player: j1_2? = null
    private var trackSelector: PlaybackTrackSelector? = null
    private var tag: String? = null
    private var progressDisposable: eh.b_2? = null
    private var releasePlayerJob: Job? = null
    private var muxStatsExoPlayer: j_2? = null

    private var disposables: eh.a_2 = eh.a_2()
    private val videoCompletedSubject: yh.b_2<String> =
        yh.b_2<String>()
    private val isVideoLoadingSubject: yh.b_2<Boolean> =
        yh.b_2()
    private val heartbeatSubject = yh.b_2<Long>()
    private val heartbeat: f_2<Long> = nh.j_2(heartbeatSubject)

    private var playerStateChangedListener: TVPlayStateChangedListener? = null
    private var currentMetadata: VideoMetaData? = null
    private var currentVideoQuality: VideoQuality? = null
    private var currentVideoSpeed: VideoSpeed? = null
    private var hasTriedWithoutSubtitles = false

    private var isAppInForeground = false
    private val bandwidthMeter: n = n.a_2(context).a()
    private var lastPlayingSecond: Long = NO_LAST_PLAY_POSITION
    private var lastHeartbeatSecond: Long = Long.MAX_VALUE
    private var isInitialSeekPosition: Boolean = true
    private val bitrateSubject: yh.a_2<Long> = yh.a_2<Long>().apply {
        v.lazySet(0L)
    }
    private val bitrateObservable: f_2<Long> = nh.j_2(bitrateSubject)
    private val seekFromSubject: yh.a_2<Long> = yh.a_2<Long>()
    private val seekFromObservable: f_2<Long> = nh.j_2(seekFromSubject)
    private val playerErrorSubject: yh.b_2<String> =
        yh.b_2<String>()
    private val playerErrorObservable: f_2<String> = nh.j_2(playerErrorSubject)

    private var totalLengthSecond: Long = 0
    private var lastSeekToPosition: Long? = null

    private val progress: f_2<Pair<VideoMetaData?, Long>> = q_2(
        nh.h_2(
            f_2.f(5L, TimeUnit.SECONDS).h(dh.a_2.a())
        ) {
            // Emits only while player?.f() is true; with no player nothing is emitted.
            player?.f() ?: false
        }.e {
            f_2.g(
                Pair(
                    currentMetadata,
                    player?.U() ?: 0L
                )
            )
        }
    ) { _, _ -> true }
    private val playerPosition: f_2<Long> = q_2(
        nh.h_2(
            f_2.f(1L, TimeUnit.SECONDS).h(dh.a_2.a())
        ) {
            player?.f() ?: false
        }.e {
            f_2.g(
                getPositionSeconds()
            )
        }
    ) { _, _ -> true }

    private fun reset() {
        isInitialSeekPosition = true
        lastPlayingSecond = NO_LAST_PLAY_POSITION
    }

    private fun seekTo(seekPosition: Long) {
        player?.apply {
            // Clamps to [0, duration]. An unknown or negative duration maps to 0, so any seek then
            // goes to the start. The upper bound is never below 0, so coerceIn cannot throw.
            val normalizedPositionMs = seekPosition.coerceIn(0L, getTotalLengthMs())
            e(F(), normalizedPositionMs)
            // Read and cleared by onSeekProcessed to re-base the heartbeat on the requested
            // target.
            lastSeekToPosition = normalizedPositionMs
        }
    }

    private fun trackHeartbeat(position: Long) {
        // lastHeartbeatSecond starts at Long.MAX_VALUE, so the difference stays negative and no
        // heartbeat fires until a baseline is set (ready, pause, seek). With a baseline of 30,
        // position 40 emits and resets it to 40; position 39 emits nothing.
        if (position - lastHeartbeatSecond >= HEARTBEAT_INTERVAL_SECONDS) {
            heartbeatSubject.d(position)
            lastHeartbeatSecond = position
        }
    }


    private fun updateMuxData(title: String?) {
        val player = if_.f_2().apply {
            // A null title sends video data with no title set.
            if (title != null)
                a.w(title, "vtt")
        }
        muxStatsExoPlayer?.D0(player)
    }

    /**
     * Lifecycle observer registered in initializePlayer: tracks the playing position
     * while started and forwards bandwidth samples.
     */
    private inner class LifecycleObserver : o_2 {

        @w_2(i_2.b_2.ON_START)
        fun onLifeCycleStart() {
            isAppInForeground = true
            val observer = kh.d<Long>(
                { playingSecond ->
                    nm.a_2.a.d("lastPlayingPosition: ${getLastPlayingSecond()}")
                    lastPlayingSecond = playingSecond
                    trackHeartbeat(playingSecond)
                },
                { err ->
                    nm.a_2.a.e(err)
                },
                ih.a_2.c
            )
            getPlayerPosition().b(observer)
            disposables.c(observer)
        }

        @w_2(i_2.b_2.ON_STOP)
        fun onLifeCycleStop() {
            isAppInForeground = false
            // Drop the current subscriptions, the container itself stays usable
            val compositeDisposable = disposables
            // Checks without the lock first, then again under it. Only one caller takes the
            // resource set, and disposing it outside the lock keeps the lock short.
            if (!compositeDisposable.w) {
                var alreadyDisposed = false
                var resources: th.e_2<eh.b_2>? = null
                synchronized(compositeDisposable) {
                    if (compositeDisposable.w) {
                        alreadyDisposed = true
                    } else {
                        resources = compositeDisposable.v
                        compositeDisposable.v = null
                    }
                }
                if (!alreadyDisposed) {
                    eh.a_2.d(resources)
                }
            }
            // Marks the position as unknown while in the background.
            lastPlayingSecond = NO_LAST_PLAY_POSITION
        }

        @w_2(i_2.b_2.ON_CREATE)
        fun onCreate() {
            // Handler() binds to the looper of the thread that delivers ON_CREATE, so bitrate
            // samples are posted there.
            bandwidthMeter.b(Handler()) { _, _, bitsPerSecond ->
                bitrateSubject.d(bitsPerSecond)
            }
        }
    }

    private val audioFocusManager =
        TVAudioFocusManager(context.getSystemService(Context.AUDIO_SERVICE) as AudioManager)
    private val lifecycleObserver: LifecycleObserver = LifecycleObserver()

    fun getVideoCompletedObservable(): f_2<String> = nh.j_2(videoCompletedSubject)

    fun getIsVideoLoadingObservable(): f_2<Boolean> = nh.j_2(isVideoLoadingSubject)

    fun getLastPlayingSecond(): Long = lastPlayingSecond

    fun getHeartbeat(): f_2<Long> = heartbeat

    fun getBitrateObservable(): f_2<Long> = bitrateObservable

    fun getSeekFromObservable(): f_2<Long> = seekFromObservable

    fun getPlayerPosition(): f_2<Long> = playerPosition

    fun getPlayerErrorObservable(): f_2<String> = playerErrorObservable

    internal fun setPlayer(player: j1_2?) {
        this.player = player
    }

    fun setTag(tag: String?) {
        this.tag = tag
    }

    fun getTag(): String? = tag

    fun getPlayer(): j1_2? = this.player

    fun getAudioFocusManager(): TVAudioFocusManager = this.audioFocusManager

    fun registerPlayerStateChangedListener(listener: TVPlayStateChangedListener) {
        this.playerStateChangedListener = listener
    }

    fun unregisterPlayerStateChangedListener() {
        this.playerStateChangedListener = null
    }

    fun initializeMux(
        playerView: PlayerView,
        userId: String,
        title: String,
    ) {
        // Only the first call builds the Mux monitor; later calls only replace the video title.
        if (muxStatsExoPlayer == null) {
            val customerPlayerData = if_.e_2().apply {
                val environmentKey = playerView.context.getString(R.string.mux_env_key)
                if (environmentKey != null) {
                    a.w(environmentKey, "ake")
                }
                // Only the hashed user id is attached, and only when hashing returns non-null.
                val hashedUserId = userId.toMD5()
                if (hashedUserId != null) {
                    a.w(hashedUserId, "uusid")
                }
            }
            val customerVideoData = if_.f_2().apply {
                a.w(title, "vtt")
            }
            val data = if_.d(
                customerPlayerData,
                customerVideoData,
                if_.g_2()
            )
            muxStatsExoPlayer =
                j_2(context, player, data).apply {
                    I = WeakReference(playerView)
                }
        } else {
            updateMuxData(title)
        }
    }

    fun initializePlayer(bandwidthFractionRatio: Float = 1f): j1_2 {
        // A pending delayed release would otherwise tear down the player this call is about to
        // reuse or create.
        cancelScheduledRelease()
        x_2.D.A.a(lifecycleObserver)
        // An existing player is reused; only the listener is re-added and no new track selector is
        // built.
        player?.let {
            it.o(this)
            return it
        }
        val adaptiveSelection = j9.a_2.b_2(
            bandwidthFractionRatio * 0.7f,
            0
        )
        trackSelector =
            PlaybackTrackSelector(
                context,
                adaptiveSelection
            )

        val newPlayer = j1_2(r7.p_2.b_2(context).apply {
            a(trackSelector)
            androidx.compose.ui.platform.h_2.u(!s)
            g = r_2(0, bandwidthMeter)
            androidx.compose.ui.platform.h_2.u(!s)
            // s is set only after the track selector and g are assigned.
            s = true
        }).apply {
            t(true)
        }

        player = newPlayer
        newPlayer.y(this)
        newPlayer.o(this)
        return newPlayer
    }

    fun changeVideoQuality(videoQuality: VideoQuality) {
        trackSelector?.buildUponParameters()?.apply {
            p = videoQuality.maxAudioBitrate
            val maxVideoHeight = videoQuality.maxVideoHeight
            // Only the height is capped by quality; a stays unbounded.
            a = Int.MAX_VALUE
            b = maxVideoHeight
            trackSelector?.setParameters(c())
        }
    }

    fun changeVideoSpeed(videoSpeed: VideoSpeed) {
        player?.m0(z0_2(videoSpeed.value))
    }

    fun setLastHeartbeatSecondToCurrentPosition() {
        lastHeartbeatSecond = getPositionSeconds()
    }

    fun seekBackBy(secondsToSeekBackBy: Long) {
        player?.let {
            val seekBackPositionMs = it.U() - secondsToSeekBackBy
            seekTo(seekBackPositionMs)
        }
    }

    fun seekForwardBy(secondsToSeekForwardBy: Long) {
        player?.let {
            val seekForwardPositionMs = it.U() + secondsToSeekForwardBy
            seekTo(seekForwardPositionMs)
        }
    }

    fun getPositionSeconds(): Long {
        return TimeUnit.MILLISECONDS.toSeconds(player?.U() ?: 0L)
    }

    fun getProgress() = progress

    fun getTotalLengthSecond() = totalLengthSecond

    fun getTotalLengthSeconds(): Long {
        return player?.let {
            // A negative duration maps to 0.
            TimeUnit.MILLISECONDS.toSeconds(max(0L, it.getDuration()))
        } ?: 0L
    }

    private fun getTotalLengthMs(): Long {
        return player?.let { max(0L, it.getDuration()) } ?: 0L
    }

    fun getVideoMetaDataWithCurrentProgress(): VideoMetaData? {
        // The copy carries the current position, or 0 with no player, as its start position.
        return currentMetadata?.copy(startPositionMillis = player?.U() ?: 0L)
    }

    fun pause() {
        player?.t(false)
        // Re-bases the heartbeat, so the next one comes ten playback seconds after the paused
        // position.
        lastHeartbeatSecond = getPositionSeconds()
    }

    fun play() {
        player?.t(true)
    }

    fun cancelScheduledRelease() =
        releasePlayerJob
            ?.cancel(null)
            .let<Unit?, Unit> { releasePlayerJob = null }

    fun scheduleRelease(
        coroutineScope: CoroutineScope,
        delayMillis: Long = DEFAULT_SCHEDULED_RELEASE_DELAY_MILLIS,
    ) {
        cancelScheduledRelease()
        // Only one release is ever pending, because the previous job is cancelled first. The
        // release runs on the main dispatcher after delayMillis, 5000 ms by default.
        releasePlayerJob = coroutineScope.launch {
            withContext(Dispatchers.Main) {
                try {
                    delay(delayMillis)
                    releasePlayer()
                } catch (ce: CancellationException) {
                    // cancelled before the release happened
                }
            }
        }
    }

    fun releasePlayer() {
        // Cancels any pending job first, so a delayed release started earlier cannot run again on
        // the next player.
        cancelScheduledRelease()
        audioFocusManager.abandonAudioFocus()
        player?.h0()
        trackSelector = null
        player = null
        progressDisposable?.e()
        // The observer is re-added by initializePlayer, so foreground position tracking stops
        // until a new player is built.
        x_2.D.A.c(lifecycleObserver)
        muxStatsExoPlayer?.E0()
        muxStatsExoPlayer = null
    }

    fun prepareDashMedia(
        videoMetaData: VideoMetaData,
        videoQuality: VideoQuality,
        videoSpeed: VideoSpeed,
        disableSubtitle: Boolean = false,
    ) {
        // After reset the next processed seek counts as the initial one and is not reported as a
        // user seek.
        reset()
        currentMetadata = videoMetaData
        currentVideoQuality = videoQuality
        currentVideoSpeed = videoSpeed
        // Without a player, the metadata, quality and speed are still stored, but nothing is
        // prepared and an error is logged.
        player?.let { exoPlayer ->
            changeVideoQuality(videoQuality)
            changeVideoSpeed(videoSpeed)
            val mediaSource = videoMetaData.buildDashMediaSource(context, disableSubtitle)
            exoPlayer.k0(mediaSource, videoMetaData.startPositionMillis)
            exoPlayer.k()
        } ?: run {
            nm.a_2.a.e("Video Id: ${videoMetaData.videoId}, Type: ${videoMetaData.contentType}")
            nm.a_2.a.e(UnknownError("Error loading video"))
        }
    }

    // -----------------------------------------------------------------------------------
    // Player listener callbacks
    // -----------------------------------------------------------------------------------
    override fun onPlaybackStateChanged(playbackState: Int) {}

    override fun onPlayerError(error: x0_2) {
        val adErrorCategory = error.b()
        val adErrorMessage = error.message
        val errorCode: Int = error.v
        // Reported as "code.category.message", for example error code 2004 gives a string starting
        // with "2004.".
        playerErrorSubject.d("$errorCode.$adErrorCategory.$adErrorMessage")

        // Retry once without subtitles for error codes 2000..2999
        if (errorCode in 2000..2999 && !hasTriedWithoutSubtitles) {
            hasTriedWithoutSubtitles = true
            currentMetadata?.let { meta ->
                prepareDashMedia(
                    meta,
                    currentVideoQuality ?: VideoQuality.High(),
                    currentVideoSpeed ?: VideoSpeed("speed_1x"),
                    disableSubtitle = true
                )
            }
        }
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        when (playbackState) {
            2 -> { // buffering
                isVideoLoadingSubject.d(true)
            }

            3 -> { // ready
                isVideoLoadingSubject.d(false)
                // Re-bases the heartbeat at the ready position, so the first heartbeat comes ten
                // seconds of playback later.
                lastHeartbeatSecond = getPositionSeconds()
                // Cached here; the duration is only read once the player is ready.
                totalLengthSecond = getTotalLengthSeconds()
            }

            4 /* ended */ -> {
                currentMetadata?.let { meta ->
                    videoCompletedSubject.d(meta.videoId)
                }
                hasTriedWithoutSubtitles = false
            }
        }
    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        playerStateChangedListener?.onPlayerStateChanged(playWhenReady, reason)
    }

    override fun onSeekProcessed() {
        if (isInitialSeekPosition) {
            // Skip the first seek after the media has been prepared
            isInitialSeekPosition = false
            return
        }

        // lastPlayingSecond comes from the one-second position sampler, so it is the position
        // before this seek. It is -1 if the app was stopped and no sample has arrived since.
        seekFromSubject.d(lastPlayingSecond)
        // align lastHeartbeatSecond with the seek target
        lastHeartbeatSecond = lastSeekToPosition?.let { TimeUnit.MILLISECONDS.toSeconds(it) }
            ?: getPositionSeconds()
        lastSeekToPosition = null
    }

    override fun onVideoSizeChanged(videoSize: n9.r_2) {
        nm.a_2.a.d("onVideoSizeChanged ${videoSize.v} x ${videoSize.w}")
    }

    // -----------------------------------------------------------------------------------
    // Player listener callbacks: unused callbacks
    // -----------------------------------------------------------------------------------

    override fun onMetadata(metadata: j8.a_2) {}
    override fun onAvailableCommandsChanged(availableCommands: a1_2.a_2) {}
    override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {}
    override fun onEvents(player: a1_2, events: a1_2.c_2) {}
    override fun onIsLoadingChanged(isLoading: Boolean) {}
    override fun onIsPlayingChanged(isPlaying: Boolean) {}
    override fun onMediaItemTransition(mediaItem: m0_2?, reason: Int) {}
    override fun onMediaMetadataChanged(mediaMetadata: n0_2) {}
    override fun onPlaybackParametersChanged(playbackParameters: z0_2) {}
    override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {}
    override fun onPlayerErrorChanged(error: x0_2?) {}
    override fun onPositionDiscontinuity(reason: Int) {}
    override fun onLoadingChanged(isLoading: Boolean) {}
    override fun onPositionDiscontinuity(
        oldPosition: a1_2.e_2,
        newPosition: a1_2.e_2,
        reason: Int,
    ) {
    }

    override fun onRenderedFirstFrame() {}

    override fun onRepeatModeChanged(repeatMode: Int) {}

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}

    override fun onTimelineChanged(timeline: n1_2, reason: Int) {}

    override fun onTracksChanged(trackGroups: s0_2, trackSelections: j9.h_2) {}

    override fun onCues(cues: List<*>) {}

    override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {}

    override fun onDeviceInfoChanged(deviceInfo: r7.n) {}

    override fun onSurfaceSizeChanged(width: Int, height: Int) {}


    override fun onTracksInfoChanged(tracksInfo: o1_2) {
    }

    // -----------------------------------------------------------------------------------
    // callbacks not declared by the listener interface
    // -----------------------------------------------------------------------------------

    fun onAudioSessionIdChanged(audioSessionId: Int) {}
    fun onPlaylistMetadataChanged(playlistMetadata: n0_2) {}
    fun onSeekBackIncrementChanged(seekBackIncrementMs: Long) {}
    fun onSeekForwardIncrementChanged(seekForwardIncrementMs: Long) {}
    fun onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs: Long) {}
    fun onTrackSelectionParametersChanged(parameters: j9.j_2) {}
    fun onAudioAttributesChanged(audioAttributes: t7.d) {}
    fun onVolumeChanged(volume: Float) {}
}
