/*
 * Wraps one ExoPlayer instance and turns its callbacks into RxJava streams for loading state,
 * completion, errors, bitrate, seek origins and periodic heartbeats. initializePlayer builds or
 * reuses the player and registers this class as its listener and as a process lifecycle observer;
 * prepareDashMedia then loads a DASH source with the chosen quality and speed. While the app is in
 * the foreground, a once-per-second position stream updates lastPlayingSecond and feeds
 * trackHeartbeat, whose baseline lastHeartbeatSecond is reset on ready, pause and seek.
 * releasePlayer tears down the player, observers, subscriptions and Mux analytics, either at once
 * or after the delay set by scheduleRelease.
 */
package com.mc.core.player

import android.content.Context
import android.media.AudioManager
import android.os.Handler
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.exoplayer2.DeviceInfo
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.TracksInfo
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.BandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.video.VideoSize
import com.evvaria.clientmodels.media.VideoMetaData
import com.evvaria.playback.PlaybackTrackSelector
import com.mc.core.model.video.VideoQuality
import com.mc.core.model.video.VideoSpeed
import com.mc.core.utils.toMD5
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.mc.core.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import timber.log.Timber
import com.mux.stats.sdk.core.model.CustomerPlayerData
import com.mux.stats.sdk.core.model.CustomerVideoData
import com.mux.stats.sdk.core.model.CustomerViewData
import com.mux.stats.sdk.core.model.CustomerData
import com.mux.stats.sdk.muxstats.MuxStatsExoPlayer

/**
 * Receives every player event directly, but only state, play-when-ready, error, seek and
 * video-size callbacks do anything; all other overrides are no-ops.
 */
class MCPlayerController(
    private val context: Context
) : Player.Listener {

    companion object {
        private const val DEFAULT_SCHEDULED_RELEASE_DELAY_MILLIS = 5_000L
        private const val HEARTBEAT_INTERVAL_SECONDS = 10L
        /**
         * Sentinel for "no known position". reset() writes the same -1 as a literal, so the two
         * must stay equal.
         */
        private const val NO_LAST_PLAY_POSITION = -1L
        private const val TAG = "⛺ ⛰ ✈ MCPlayerController "
    }

    /**
     * Lets onSeekProcessed ignore the first processed seek after each prepareDashMedia, so that
     * seek is not reported through the seek-from stream.
     */
    private var isInitialSeekPosition: Boolean = true
    /**
     * Holds the position subscription made on ON_START. ON_STOP and releasePlayer clear it, which
     * would also drop anything else added here.
     */
    internal val disposables = CompositeDisposable()

    private val isVideoLoadingSubject: PublishSubject<Boolean> = PublishSubject.create()
    private val videoCompletedSubject = PublishSubject.create<String>()
    private val heartbeatSubject: PublishSubject<Long> = PublishSubject.create<Long>()
    private val heartbeat: Observable<Long> = heartbeatSubject.hide()
    /**
     * Starts at 0 so that a new subscriber gets a value before the bandwidth meter reports its
     * first estimate.
     */
    private val bitrateSubject: BehaviorSubject<Long> = BehaviorSubject.createDefault(0L)
    private val bitrateObservable: Observable<Long> = bitrateSubject.hide()
    /**
     * Has no default, so subscribers receive nothing until the first user seek after a prepare.
     */
    private val seekFromSubject: BehaviorSubject<Long> = BehaviorSubject.create<Long>()
    private val seekFromObservable: Observable<Long> = seekFromSubject.hide()
    private val playerErrorSubject = PublishSubject.create<String>()
    private val playerErrorObservable: Observable<String> = playerErrorSubject.hide()

    internal val bandwidthMeter =
        DefaultBandwidthMeter.Builder(context)
            .build()

    private val audioFocusManager = MCAudioFocusManager(
        context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    )

    private val lifecycleObserver = object : LifecycleObserver {

        // On every foreground start, subscribes to the per-second position stream. Each emitted
        // second is stored as lastPlayingSecond and offered to trackHeartbeat.
        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        fun onLifeCycleStart() {
            isAppInForeground = true
            disposables.add(
                playerPosition.subscribe(
                    { position ->
                        Timber.d("lastPlayingPosition: $lastPlayingSecond")
                        lastPlayingSecond = position
                        trackHeartbeat(position)
                    },
                    { error ->
                        Timber.e(error)
                    }
                )
            )
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun onLifeCycleStop() {
            // Clearing the disposables stops position tracking in the background. Resetting
            // lastPlayingSecond means a seek emitted before the next tick reports -1 as its
            // origin.
            isAppInForeground = false
            disposables.clear()
            lastPlayingSecond = NO_LAST_PLAY_POSITION
        }

        // Forwards each bitrate estimate from the bandwidth meter into bitrateSubject.
        private val bandwidthListener = BandwidthMeter.EventListener { _, _, bitrate -> bitrateSubject.onNext(bitrate) }

        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        fun onCreate() {
            // Removing the listener before adding it again keeps it registered only once if
            // ON_CREATE is delivered more than once. The Handler is bound to the calling thread's
            // looper.
            bandwidthMeter.removeEventListener(bandwidthListener)
            bandwidthMeter.addEventListener(Handler(), bandwidthListener)
        }
    }

    /**
     * With this baseline at Long.MAX_VALUE, timeInSeconds minus the baseline is negative for any
     * non-negative position. No heartbeat can fire until STATE_READY, pause, a seek or
     * setLastHeartbeatSecondToCurrentPosition replaces it.
     */
    private var lastHeartbeatSecond = Long.MAX_VALUE
    var player: ExoPlayer? = null
        internal set
    private var playerStateChangedListener: LegacyPlayStateChangedListener? = null
    private var progressDisposable: Disposable? = null
    private var releasePlayerJob: Job? = null
    private var trackSelector: PlaybackTrackSelector? = null
    private var muxStatsExoPlayer: MuxStatsExoPlayer? = null

    private var currentMetadata: VideoMetaData? = null
    private var currentVideoQuality: VideoQuality? = null
    private var currentVideoSpeed: VideoSpeed? = null
    /**
     * Limits the retry in onPlayerError to one attempt. It is cleared again only when playback
     * reaches STATE_ENDED.
     */
    private var hasTriedWithoutSubtitles = false

    var lastPlayingSecond: Long = NO_LAST_PLAY_POSITION
        private set
    internal var isAppInForeground: Boolean = false

    /**
     * Seek target in milliseconds after clamping. onSeekProcessed reads it to reset the heartbeat
     * baseline and then clears it.
     */
    private var lastSeekToPosition: Long? = null

    var tag: String? = null

    var totalLengthSecond: Long = 0
        private set

    private fun reset() {
        isInitialSeekPosition = true
        lastPlayingSecond = -1
    }

    /**
     * Clamps the target to the range from 0 to the duration. For example, with a duration of 60000
     * ms, a target of -5000 becomes 0 and 70000 becomes 60000. The target stays within the current
     * media item.
     */
    private fun seekTo(position: Long) {
        player?.run {
            val returnPosition = Util.constrainValue(
                position,
                0,
                totalLengthMs
            )
            seekTo(currentMediaItemIndex, returnPosition)
            lastSeekToPosition = returnPosition
        }
    }

    /**
     * Emits a heartbeat once at least [HEARTBEAT_INTERVAL_SECONDS] have passed since the last one.
     */
    internal fun trackHeartbeat(timeInSeconds: Long) {
        // Example: with the baseline at 30, position 39 gives 9 and nothing fires; position 40
        // gives 10, emits 40 and moves the baseline to 40.
        val secondsElapsed = timeInSeconds - lastHeartbeatSecond
        if (secondsElapsed >= HEARTBEAT_INTERVAL_SECONDS) {
            heartbeatSubject.onNext(timeInSeconds)
            lastHeartbeatSecond = timeInSeconds
        }
    }

    /**
     * A null title leaves videoTitle unset in the update rather than writing null.
     */
    private fun updateMuxData(videoTitle: String?) {
        val customerVideoData = CustomerVideoData().apply {
            videoTitle?.let {
                this.videoTitle = videoTitle
            }
        }

        muxStatsExoPlayer?.updateCustomerData(customerVideoData)
    }

    fun cancelScheduledRelease() {
        releasePlayerJob?.cancel()
        releasePlayerJob = null
    }

    /**
     * Does nothing until initializePlayer has created the track selector. Width is left unbounded,
     * so only the height and the audio bitrate are capped.
     */
    fun changeVideoQuality(videoQuality: VideoQuality) {
        trackSelector?.let { selector ->
            selector.buildUponParameters()?.let { parameters ->
                parameters.setMaxAudioBitrate(videoQuality.maxAudioBitrate)
                videoQuality.maxVideoHeight.let { maxVideoHeight ->
                    parameters.setMaxVideoSize(Int.MAX_VALUE, maxVideoHeight)
                }
                trackSelector?.setParameters(parameters)
            }
        }
    }

    fun changeVideoSpeed(videoSpeed: VideoSpeed) {
        // Sets only the speed from videoSpeed.value; the other playback parameters keep their
        // constructor defaults.
        player?.setPlaybackParameters(PlaybackParameters(videoSpeed.value))
    }

    fun getIsVideoLoadingObservable(): Observable<Boolean> {
        return isVideoLoadingSubject.hide()
    }

    fun getVideoCompletedObservable(): Observable<String> {
        return videoCompletedSubject.hide()
    }

    /**
     * The first call builds the Mux monitor around the current player, with the environment key
     * taken from resources and the viewer id taken from userId.toMD5(). Later calls update only
     * the video title.
     */
    fun initializeMux(
        playerView: PlayerView,
        userId: String,
        title: String
    ) {
        if (muxStatsExoPlayer == null) {
            val customerData = CustomerPlayerData().apply {
                playerView.context.getString(R.string.mux_env_key)?.let {
                    environmentKey = it
                }
                userId.toMD5()?.let {
                    viewerUserId = it
                }
            }
            val customerVideoData = CustomerVideoData().apply {
                title.let {
                    this.videoTitle = title
                }

            }
            val options =
                CustomerData(
                    customerData,
                    customerVideoData,
                    CustomerViewData()
                )

            muxStatsExoPlayer = MuxStatsExoPlayer(context, player, options).apply {
                setPlayerView(playerView)
            }
        } else {
            updateMuxData(title)
        }
    }

    fun initializePlayer(
        bandwidthFractionRatio: Float = 1f
    ): ExoPlayer {
        // Cancels any pending delayed release first, so a player that is about to be released is
        // reused instead.
        cancelScheduledRelease()
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver)
        // When a player already exists, it is returned as is and this controller is added as its
        // listener again. No new track selector or player is built.
        return player?.also {
            it.addListener(this)
        } ?: run {
            // Example: the default ratio of 1 gives 0.7, and a ratio of 0.5 gives 0.35. This value
            // goes into the adaptive selection factory.
            val maxBitrateFractionFetched = 0.7f * bandwidthFractionRatio
            trackSelector = PlaybackTrackSelector(
                context,
                AdaptiveTrackSelection.Factory(maxBitrateFractionFetched, 0)
            )

            ExoPlayer.Builder(context)
                .setTrackSelector(trackSelector!!)
                .setBandwidthMeter(bandwidthMeter)
                .build()
                .apply {
                    playWhenReady = true
                    player = this
                    // The listener is removed before it is added so that this controller receives
                    // each event once.
                    removeListener(this@MCPlayerController)
                    addListener(this@MCPlayerController)
                }
        }
    }

    override fun onAudioAttributesChanged(audioAttributes: AudioAttributes) {}
    override fun onAudioSessionIdChanged(audioSessionId: Int) = Unit
    override fun onAvailableCommandsChanged(availableCommands: Player.Commands) = Unit
    override fun onCues(cues: MutableList<Cue>) = Unit
    override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) = Unit
    override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) = Unit
    override fun onEvents(player: Player, events: Player.Events) = Unit
    override fun onIsLoadingChanged(isLoading: Boolean) = Unit
    override fun onIsPlayingChanged(isPlaying: Boolean) = Unit
    override fun onLoadingChanged(isLoading: Boolean) = Unit
    override fun onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs: Long) = Unit
    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) = Unit
    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) = Unit
    override fun onMetadata(metadata: Metadata) = Unit

    /**
     * Buffering and ready toggle the loading stream. Ready also resets the heartbeat baseline to
     * the current second and caches the duration. Ended reports the current videoId as completed
     * and re-enables the retry without subtitles for the next video.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, @Player.State playbackState: Int) {
        when (playbackState) {
            Player.STATE_BUFFERING -> {
                isVideoLoadingSubject.onNext(true)
            }
            Player.STATE_READY -> {
                isVideoLoadingSubject.onNext(false)
                lastHeartbeatSecond = getPositionSeconds()
                totalLengthSecond = getTotalLengthSeconds()
            }
            Player.STATE_ENDED -> {
                currentMetadata?.let { metadata ->
                    videoCompletedSubject.onNext(metadata.videoId)
                }
                hasTriedWithoutSubtitles = false
            }
        }
    }

    override fun onPlayWhenReadyChanged(
        playWhenReady: Boolean,
        @Player.PlayWhenReadyChangeReason reason: Int
    ) {
        // Passes the change straight to the registered legacy listener, if there is one.
        playerStateChangedListener?.onPlayerStateChanged(playWhenReady, reason)
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) = Unit
    override fun onPlaybackStateChanged(state: Int) = Unit
    override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) = Unit
    /**
     * Every error is first published as "code.name.message". A code in 2000..2999 then triggers at
     * most one re-prepare of the current video without subtitles. Missing quality or speed fall
     * back to High and speed_1x.
     */
    override fun onPlayerError(error: PlaybackException) {
        val code = error.errorCode
        val name = error.errorCodeName
        val message = error.message
        playerErrorSubject.onNext("$code.$name.$message")

        val isSubtitleError = error.errorCode in 2000..2999
        if (isSubtitleError && !hasTriedWithoutSubtitles) {
            hasTriedWithoutSubtitles = true

            currentMetadata?.let { metadata ->
                val quality = currentVideoQuality ?: VideoQuality.High()
                val speed = currentVideoSpeed ?: VideoSpeed("speed_1x")
                prepareDashMedia(
                    withoutSubtitles = true,
                    videoMetaData = metadata,
                    videoQuality = quality,
                    videoSpeed = speed
                )
            }
        }
    }

    override fun onPlayerErrorChanged(error: PlaybackException?) = Unit
    override fun onPlaylistMetadataChanged(mediaMetadata: MediaMetadata) = Unit
    override fun onPositionDiscontinuity(reason: Int) = Unit
    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int
    ) = Unit

    override fun onRenderedFirstFrame() = Unit
    override fun onRepeatModeChanged(repeatMode: Int) = Unit
    override fun onSeekBackIncrementChanged(seekBackIncrementMs: Long) = Unit
    override fun onSeekForwardIncrementChanged(seekForwardIncrementMs: Long) = Unit

    /**
     * Skips the first processed seek after a reset. After that, each seek publishes the second
     * held before the seek, then resets the heartbeat baseline to the seek target in whole seconds
     * (95500 ms becomes 95). If the seek did not come from seekTo, the player's current position
     * is used instead.
     */
    override fun onSeekProcessed() {
        if (isInitialSeekPosition) {
            isInitialSeekPosition = false
            return
        }

        seekFromSubject.onNext(lastPlayingSecond)
        lastHeartbeatSecond = lastSeekToPosition?.let {
            TimeUnit.MILLISECONDS.toSeconds(it)
        } ?: getPositionSeconds()
        lastSeekToPosition = null
    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) = Unit
    override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) = Unit
    override fun onSurfaceSizeChanged(width: Int, height: Int) = Unit
    override fun onTimelineChanged(timeline: Timeline, reason: Int) = Unit
    override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) = Unit
    override fun onTracksChanged(trackGroups: TrackGroupArray, trackSelections: TrackSelectionArray) {
    }

    override fun onTracksInfoChanged(tracksInfo: TracksInfo) = Unit
    override fun onVideoSizeChanged(videoSize: VideoSize) {
        Timber.d("onVideoSizeChanged ${videoSize.width} x ${videoSize.height}")
    }

    override fun onVolumeChanged(volume: Float) = Unit
    /**
     * Resetting the baseline on pause means the next heartbeat after resuming fires ten seconds
     * after the pause point.
     */
    fun pause() {
        player?.playWhenReady = false
        lastHeartbeatSecond = getPositionSeconds()
    }

    fun play() {
        player?.playWhenReady = true
    }

    /**
     * Stores the video, quality and speed so that onPlayerError can rebuild the same source.
     * Quality and speed must be applied before the media source is set. If no player exists, the
     * call only logs errors and loads nothing.
     */
    fun prepareDashMedia(
        videoMetaData: VideoMetaData,
        videoQuality: VideoQuality,
        videoSpeed: VideoSpeed,
        withoutSubtitles: Boolean = false
    ) {
        // Re-arms the skip for the first seek and clears the last known second for the new video.
        reset()
        currentMetadata = videoMetaData
        currentVideoQuality = videoQuality
        currentVideoSpeed = videoSpeed

        player?.run {
            changeVideoQuality(videoQuality)
            changeVideoSpeed(videoSpeed)
            setMediaSource(
                videoMetaData.buildDashMediaSource(
                    context,
                    withoutSubtitles
                ),
                videoMetaData.startPositionMillis
            )
            prepare()
        } ?: run {
            Timber.e("Video Id: ${videoMetaData.videoId}, Type: ${videoMetaData.contentType}")
            Timber.e(UnknownError("Error loading video"))
        }
    }

    fun registerPlayerStateChangedListener(listener: LegacyPlayStateChangedListener) {
        playerStateChangedListener = listener
    }

    /**
     * Every five seconds while the player is playing, emits the current metadata with the position
     * in milliseconds. Any error re-subscribes without limit.
     */
    val progress: Observable<Pair<VideoMetaData?, Long>> = Observable
        .interval(5, TimeUnit.SECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .filter { return@filter player?.isPlaying ?: false }
        .flatMap { return@flatMap Observable.just(Pair(currentMetadata, player?.currentPosition ?: 0L)) }
        .retry { _, _ -> true }

    fun unregisterPlayerStateChangedListener() {
        playerStateChangedListener = null
    }

    /**
     * Releases in order: the pending release job, audio focus, the player and its track selector,
     * subscriptions and the lifecycle observer, and finally the Mux monitor. A later
     * initializePlayer call then builds everything anew.
     */
    fun releasePlayer() {
        cancelScheduledRelease()
        audioFocusManager.abandonAudioFocus()

        player?.release()
        trackSelector = null
        player = null
        progressDisposable?.dispose()
        ProcessLifecycleOwner.get().lifecycle.removeObserver(lifecycleObserver)
        disposables.clear()

        muxStatsExoPlayer?.let {
            it.destroy()
        }
        muxStatsExoPlayer = null
    }

    /**
     * Replaces any earlier scheduled release. The job runs on the main dispatcher, and if it is
     * cancelled during the delay it returns without releasing.
     */
    fun scheduleRelease(
        coroutineScope: CoroutineScope,
        delayMillis: Long = DEFAULT_SCHEDULED_RELEASE_DELAY_MILLIS
    ) {
        cancelScheduledRelease()

        releasePlayerJob = coroutineScope.launch {
            withContext(Dispatchers.Main) {
                try {
                    delay(delayMillis)
                } catch (cancellationException: CancellationException) {
                    return@withContext
                }

                try {
                    releasePlayer()
                } catch (cancellationException: CancellationException) {
                    // Ignored.
                }
            }
        }
    }

    /**
     * Offsets are in milliseconds from the current position, and seekTo clamps the result to the
     * length of the media.
     */
    fun seekBackBy(position: Long) {
        player?.let { seekTo(it.currentPosition - position) }
    }

    fun seekForwardBy(position: Long) {
        player?.let { seekTo(it.currentPosition + position) }
    }

    fun setLastHeartbeatSecondToCurrentPosition() {
        lastHeartbeatSecond = getPositionSeconds()
    }

    fun getAudioFocusManager() = audioFocusManager
    fun getBitrateObservable() = bitrateObservable
    fun getHeartbeat() = heartbeat
    fun getPlayerErrorObservable() = playerErrorObservable

    /**
     * While the player is playing, emits the current position in whole seconds once a second, on
     * the main thread. Any error re-subscribes without limit.
     */
    val playerPosition: Observable<Long> = Observable
        .interval(1, TimeUnit.SECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .filter { return@filter player?.isPlaying ?: false }
        .flatMap { return@flatMap Observable.just(getPositionSeconds()) }
        .retry { retryCount, error ->
            return@retry true
        }

    fun getSeekFromObservable() = seekFromObservable
    /**
     * A negative duration, such as the player reports when the length is still unknown, or a
     * missing player both give 0.
     */
    private val totalLengthMs: Long
        get() = max(0L, player?.duration ?: 0L)
    /**
     * Truncates to whole seconds, so 9999 ms gives 9. With no player, the value is 0.
     */
    fun getPositionSeconds() = TimeUnit.MILLISECONDS.toSeconds(player?.currentPosition ?: 0L)
    fun getTotalLengthSeconds() = TimeUnit.MILLISECONDS.toSeconds(max(0L, player?.duration ?: 0L))

    fun getVideoMetaDataWithCurrentProgress(): VideoMetaData? {
        // Returns null when no video has been prepared. Otherwise returns a copy whose progress is
        // the current position in milliseconds.
        return currentMetadata?.copy(progress = player?.currentPosition ?: 0)
    }
}
