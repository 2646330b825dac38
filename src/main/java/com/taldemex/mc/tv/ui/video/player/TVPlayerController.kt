/*
 * Wraps a single ExoPlayer for TV playback. It builds the player with an adaptive track selector
 * and a shared bandwidth meter, loads DASH media from VideoMetaData, and turns player callbacks
 * and timers into RxJava streams for loading state, completion, errors, seeks, bitrate, progress
 * and heartbeats. The expected order is initializePlayer, then optionally initializeMux, then
 * prepareDashMedia. releasePlayer or scheduleRelease tears everything down, and a later
 * initializePlayer cancels a pending release. While the app is started, a process-lifecycle
 * observer samples the position every second, storing lastPlayingSecond and emitting a heartbeat
 * whenever ten seconds of position have passed since lastHeartbeatSecond.
 */
package com.taldemex.mc.tv.ui.video.player

import android.content.Context
import android.media.AudioManager
import android.os.Handler
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import io.reactivex.rxjava3.core.Observable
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
import com.google.android.exoplayer2.upstream.BandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.mux.stats.sdk.core.model.CustomerData
import com.mux.stats.sdk.core.model.CustomerPlayerData
import com.mux.stats.sdk.core.model.CustomerVideoData
import com.mux.stats.sdk.core.model.CustomerViewData
import com.mux.stats.sdk.muxstats.MuxStatsExoPlayer
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import timber.log.Timber

/**
 * Registers itself as the Player.Listener of the player it owns. Only buffering, ready and ended
 * states, errors, play-when-ready changes and seek discontinuities feed the streams; the other
 * callbacks are empty.
 */
class TVPlayerController(
    private val context: Context,
) : Player.Listener {

    companion object {
        /**
         * Used by scheduleRelease when no delay is given, so the player survives five seconds
         * after a release is scheduled.
         */
        private const val DEFAULT_SCHEDULED_RELEASE_DELAY_MILLIS = 5000L
        private const val TAG = "⛺ ⛰ ✈ MCPlayerController "
        private const val HEARTBEAT_INTERVAL_SECONDS = 10L
        /**
         * Sentinel for "no position sampled yet", set on reset and on ON_STOP; seekFrom
         * subscribers receive it when a seek happens before any one-second sample.
         */
        private const val NO_LAST_PLAY_POSITION = -1L
    }

    /**
     * Null before initializePlayer and after releasePlayer; every public operation on it is a
     * silent no-op while it is null.
     */
    private var player: ExoPlayer? = null
    private var trackSelector: PlaybackTrackSelector? = null
    private var tag: String? = null
    private var progressDisposable: Disposable? = null
    private var releasePlayerJob: Job? = null
    private var muxStatsExoPlayer: MuxStatsExoPlayer? = null

    /**
     * Holds only the one-second position subscription made on ON_START; it is cleared, not
     * disposed, on stop and release so it can be reused.
     */
    private var disposables: CompositeDisposable = CompositeDisposable()
    private val videoCompletedSubject: PublishSubject<String> =
        PublishSubject.create<String>()
    private val isVideoLoadingSubject: PublishSubject<Boolean> =
        PublishSubject.create()
    /**
     * Fed by trackHeartbeat with the position in seconds at which each heartbeat fired.
     */
    private val heartbeatSubject = PublishSubject.create<Long>()
    private val heartbeat: Observable<Long> = heartbeatSubject.hide()

    private var playerStateChangedListener: TVPlayStateChangedListener? = null
    private var currentMetadata: VideoMetaData? = null
    private var currentVideoQuality: VideoQuality? = null
    private var currentVideoSpeed: VideoSpeed? = null
    private var hasTriedWithoutSubtitles = false

    private var isAppInForeground = false
    /**
     * Created once per controller and handed to every ExoPlayer built here, so bitrate estimates
     * carry over when the player is rebuilt.
     */
    private val bandwidthMeter: DefaultBandwidthMeter = DefaultBandwidthMeter.Builder(context).build()
    private var lastPlayingSecond: Long = NO_LAST_PLAY_POSITION
    /**
     * Starting at Long.MAX_VALUE makes position minus baseline negative, so no heartbeat fires
     * until the ready state, pause or a seek sets a real baseline.
     */
    private var lastHeartbeatSecond: Long = Long.MAX_VALUE
    /**
     * Starts true and reset clears it, so onSeekProcessed skips a seek only if it is reported
     * before the first prepareDashMedia.
     */
    private var isInitialSeekPosition: Boolean = true
    /**
     * Defaults to 0 so a new subscriber gets a value before the first bandwidth sample arrives.
     */
    private val bitrateSubject: BehaviorSubject<Long> = BehaviorSubject.createDefault(0L)
    private val bitrateObservable: Observable<Long> = bitrateSubject.hide()
    /**
     * Has no default, so late subscribers see nothing until the first counted seek and then get
     * only the latest seek-from second.
     */
    private val seekFromSubject: BehaviorSubject<Long> = BehaviorSubject.create<Long>()
    private val seekFromObservable: Observable<Long> = seekFromSubject.hide()
    private val playerErrorSubject: PublishSubject<String> =
        PublishSubject.create<String>()
    private val playerErrorObservable: Observable<String> = playerErrorSubject.hide()

    /**
     * Cached from getTotalLengthSeconds on each ready state; getTotalLengthSecond returns this
     * cached value, not the live duration.
     */
    private var totalLengthSecond: Long = 0
    /**
     * Target in milliseconds of the last seek made through seekTo; onSeekProcessed consumes it and
     * sets it back to null.
     */
    private var lastSeekToPosition: Long? = null

    /**
     * Every five seconds, on the main thread, emits the current metadata with the position in
     * milliseconds, but only while the player is playing. retry resubscribes after any error, so
     * the stream never terminates with an error.
     */
    private val progress: Observable<Pair<VideoMetaData?, Long>> =
        Observable.interval(5L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
        .filter {
            // Emits only while the player is playing; with no player nothing is emitted.
            player?.isPlaying ?: false
        }.flatMap {
            Observable.just(
                Pair(
                    currentMetadata,
                    player?.currentPosition ?: 0L
                )
            )
        }
        .retry { _, _ -> true }
    /**
     * Same gating as progress, but every second and in whole seconds; the ON_START observer is
     * what turns these samples into lastPlayingSecond and heartbeats.
     */
    private val playerPosition: Observable<Long> =
        Observable.interval(1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
        .filter {
            player?.isPlaying ?: false
        }.flatMap {
            Observable.just(
                getPositionSeconds()
            )
        }
        .retry { _, _ -> true }

    private fun reset() {
        // ExoPlayer 2.19 reports no seek for the start position handed to setMediaSource, so the
        // next seek reported is already the viewer's.
        isInitialSeekPosition = false
        lastPlayingSecond = NO_LAST_PLAY_POSITION
    }

    /**
     * Clamps the target to the media length, for example minus 5000 ms becomes 0 and 70000 ms
     * becomes 60000 ms for a 60 s video. It records the clamped value so the seek callback can
     * align the heartbeat baseline with it.
     */
    private fun seekTo(seekPosition: Long) {
        player?.apply {
            val normalizedPositionMs = seekPosition.coerceIn(0L, getTotalLengthMs())
            lastSeekToPosition = normalizedPositionMs
            this.seekTo(currentMediaItemIndex, normalizedPositionMs)
        }
    }

    /**
     * Fires at most one heartbeat per call, then moves the baseline. For example, with a baseline
     * of 30 and a position of 40, 40 - 30 = 10 emits 40; a position of 45 then emits nothing until
     * 50.
     */
    private fun trackHeartbeat(position: Long) {
        if (position - lastHeartbeatSecond >= HEARTBEAT_INTERVAL_SECONDS) {
            heartbeatSubject.onNext(position)
            lastHeartbeatSecond = position
        }
    }


    /**
     * Only the title is sent; with a null title an empty CustomerVideoData is passed to Mux.
     */
    private fun updateMuxData(title: String?) {
        val player = CustomerVideoData().apply {
            if (title != null)
                setVideoTitle(title)
        }
        muxStatsExoPlayer?.updateCustomerData(player)
    }

    /**
     * Lifecycle observer registered in initializePlayer: tracks the playing position
     * while started and forwards bandwidth samples.
     */
    private inner class LifecycleObserver : androidx.lifecycle.LifecycleObserver {

        /**
         * Pushes each bitrate estimate from the meter into bitrateSubject.
         */
        private val bandwidthListener = BandwidthMeter.EventListener { _, _, bitsPerSecond ->
            bitrateSubject.onNext(bitsPerSecond)
        }

        /**
         * ProcessLifecycleOwner replays ON_CREATE and ON_START to an observer added while the app
         * is already started, so this also runs right after initializePlayer in that case.
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        fun onLifeCycleStart() {
            isAppInForeground = true
            val observer = getPlayerPosition().subscribe(
                { playingSecond ->
                    Timber.d("lastPlayingPosition: ${getLastPlayingSecond()}")
                    lastPlayingSecond = playingSecond
                    trackHeartbeat(playingSecond)
                },
                { err ->
                    Timber.e(err)
                }
            )
            disposables.add(observer)
        }

        /**
         * Clearing here means lastPlayingSecond and heartbeats stop updating while the app is in
         * the background.
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun onLifeCycleStop() {
            isAppInForeground = false
            // Drop the current subscriptions, the container itself stays usable
            disposables.clear()
            lastPlayingSecond = NO_LAST_PLAY_POSITION
        }

        /**
         * Removing the listener before adding it keeps the meter from holding it twice if this
         * runs again.
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        fun onCreate() {
            bandwidthMeter.removeEventListener(bandwidthListener)
            bandwidthMeter.addEventListener(Handler(), bandwidthListener)
        }
    }

    /**
     * Its focus is abandoned in releasePlayer; nothing shown here requests it.
     */
    private val audioFocusManager =
        TVAudioFocusManager(context.getSystemService(Context.AUDIO_SERVICE) as AudioManager)
    private val lifecycleObserver: LifecycleObserver = LifecycleObserver()

    fun getVideoCompletedObservable(): Observable<String> = videoCompletedSubject.hide()

    fun getIsVideoLoadingObservable(): Observable<Boolean> = isVideoLoadingSubject.hide()

    fun getLastPlayingSecond(): Long = lastPlayingSecond

    fun getHeartbeat(): Observable<Long> = heartbeat

    fun getBitrateObservable(): Observable<Long> = bitrateObservable

    fun getSeekFromObservable(): Observable<Long> = seekFromObservable

    fun getPlayerPosition(): Observable<Long> = playerPosition

    fun getPlayerErrorObservable(): Observable<String> = playerErrorObservable

    /**
     * Replaces the player reference without adding this controller as a listener or releasing the
     * old player.
     */
    internal fun setPlayer(player: ExoPlayer?) {
        this.player = player
    }

    fun setTag(tag: String?) {
        this.tag = tag
    }

    fun getTag(): String? = tag

    fun getPlayer(): ExoPlayer? = this.player

    fun getAudioFocusManager(): TVAudioFocusManager = this.audioFocusManager

    fun registerPlayerStateChangedListener(listener: TVPlayStateChangedListener) {
        this.playerStateChangedListener = listener
    }

    fun unregisterPlayerStateChangedListener() {
        this.playerStateChangedListener = null
    }

    /**
     * Creates the Mux monitor only once, bound to whatever player exists at that moment; later
     * calls only update the video title.
     */
    fun initializeMux(
        playerView: PlayerView,
        userId: String,
        title: String,
    ) {
        if (muxStatsExoPlayer == null) {
            val customerPlayerData = CustomerPlayerData().apply {
                val environmentKey = playerView.context.getString(R.string.mux_env_key)
                if (environmentKey != null) {
                    setEnvironmentKey(environmentKey)
                }
                // The user id is sent to Mux only as its MD5 hash, and is skipped when hashing
                // gives null.
                val hashedUserId = userId.toMD5()
                if (hashedUserId != null) {
                    setViewerUserId(hashedUserId)
                }
            }
            val customerVideoData = CustomerVideoData().apply {
                setVideoTitle(title)
            }
            val data = CustomerData(
                customerPlayerData,
                customerVideoData,
                CustomerViewData()
            )
            muxStatsExoPlayer =
                MuxStatsExoPlayer(context, player, data).apply {
                    setPlayerView(playerView)
                }
        } else {
            updateMuxData(title)
        }
    }

    /**
     * Cancels any pending scheduled release first, so a player about to be released is reused
     * instead. bandwidthFractionRatio scales the adaptive fraction, for example 1f gives 0.7 and
     * 0.5f gives 0.35 of the measured bandwidth.
     */
    fun initializePlayer(bandwidthFractionRatio: Float = 1f): ExoPlayer {
        cancelScheduledRelease()
        // Runs on every call; LifecycleRegistry ignores an observer that is already registered.
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver)
        // An existing player is returned as is, with this controller added as its listener again.
        player?.let {
            it.addListener(this)
            return it
        }
        val adaptiveSelection = AdaptiveTrackSelection.Factory(
            AdaptiveTrackSelection.DEFAULT_MIN_DURATION_FOR_QUALITY_INCREASE_MS,
            AdaptiveTrackSelection.DEFAULT_MAX_DURATION_FOR_QUALITY_DECREASE_MS,
            AdaptiveTrackSelection.DEFAULT_MIN_DURATION_TO_RETAIN_AFTER_DISCARD_MS,
            bandwidthFractionRatio * 0.7f
        )
        trackSelector =
            PlaybackTrackSelector(
                context,
                adaptiveSelection
            )

        // playWhenReady is true from the start, so media begins playing as soon as
        // prepareDashMedia's source is ready.
        val newPlayer = ExoPlayer.Builder(context).apply {
            setTrackSelector(trackSelector!!)
            setBandwidthMeter(bandwidthMeter)
        }.build().apply {
            playWhenReady = true
        }

        player = newPlayer
        newPlayer.addListener(this)
        return newPlayer
    }

    /**
     * Only audio bitrate and video height are capped; does nothing before initializePlayer or
     * after release, when trackSelector is null.
     */
    fun changeVideoQuality(videoQuality: VideoQuality) {
        trackSelector?.buildUponParameters()?.apply {
            setMaxAudioBitrate(videoQuality.maxAudioBitrate)
            val maxVideoHeight = videoQuality.maxVideoHeight
            // Only the height is capped by quality; the width stays unbounded.
            setMaxVideoSize(Int.MAX_VALUE, maxVideoHeight)
            trackSelector?.setParameters(build())
        }
    }

    fun changeVideoSpeed(videoSpeed: VideoSpeed) {
        player?.setPlaybackParameters(PlaybackParameters(videoSpeed.value))
    }

    /**
     * Makes the next heartbeat fire ten seconds of position after the current one.
     */
    fun setLastHeartbeatSecondToCurrentPosition() {
        lastHeartbeatSecond = getPositionSeconds()
    }

    /**
     * The result may be negative; seekTo clamps it to zero.
     */
    fun seekBackBy(millisToSeekBackBy: Long) {
        player?.let {
            val seekBackPositionMs = it.currentPosition - millisToSeekBackBy
            seekTo(seekBackPositionMs)
        }
    }

    fun seekForwardBy(millisToSeekForwardBy: Long) {
        player?.let {
            val seekForwardPositionMs = it.currentPosition + millisToSeekForwardBy
            seekTo(seekForwardPositionMs)
        }
    }

    /**
     * Truncates to whole seconds, for example 12999 ms gives 12; gives 0 without a player.
     */
    fun getPositionSeconds(): Long {
        return TimeUnit.MILLISECONDS.toSeconds(player?.currentPosition ?: 0L)
    }

    fun getProgress() = progress

    fun getTotalLengthSecond() = totalLengthSecond

    /**
     * Live length from the player; a negative duration, such as an unknown one, is reported as 0.
     */
    fun getTotalLengthSeconds(): Long {
        return player?.let {
            TimeUnit.MILLISECONDS.toSeconds(max(0L, it.duration))
        } ?: 0L
    }

    /**
     * Upper bound for seekTo; while the duration is not known this is 0, so any seek is clamped to
     * the start.
     */
    private fun getTotalLengthMs(): Long {
        return player?.let { max(0L, it.duration) } ?: 0L
    }

    /**
     * Copies the current metadata with its start position set to the live position, so passing it
     * back to prepareDashMedia resumes there; null when nothing was prepared.
     */
    fun getVideoMetaDataWithCurrentProgress(): VideoMetaData? {
        return currentMetadata?.copy(startPositionMillis = player?.currentPosition ?: 0L)
    }

    /**
     * Moving the baseline to the paused position means the time spent paused does not count toward
     * the next heartbeat.
     */
    fun pause() {
        player?.playWhenReady = false
        lastHeartbeatSecond = getPositionSeconds()
    }

    fun play() {
        player?.playWhenReady = true
    }

    /**
     * Cancels the pending release job if there is one, and clears the reference in every case.
     */
    fun cancelScheduledRelease() =
        releasePlayerJob
            ?.cancel(null)
            .let<Unit?, Unit> { releasePlayerJob = null }

    /**
     * Replaces any earlier scheduled release, so only the most recent schedule can fire.
     */
    fun scheduleRelease(
        coroutineScope: CoroutineScope,
        delayMillis: Long = DEFAULT_SCHEDULED_RELEASE_DELAY_MILLIS,
    ) {
        cancelScheduledRelease()
        releasePlayerJob = coroutineScope.launch {
            // Runs the release on the main thread; a cancel during the delay lands in the catch,
            // so releasePlayer is skipped.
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

    /**
     * Leaves the controller ready for a new initializePlayer: player, selector and Mux monitor are
     * nulled, and the lifecycle observer is detached so position sampling stops.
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
        muxStatsExoPlayer?.destroy()
        muxStatsExoPlayer = null
    }

    /**
     * Stores metadata, quality and speed even when there is no player, so onPlayerError can
     * rebuild the same media later. Without a player it only logs an error.
     */
    fun prepareDashMedia(
        videoMetaData: VideoMetaData,
        videoQuality: VideoQuality,
        videoSpeed: VideoSpeed,
        disableSubtitle: Boolean = false,
    ) {
        reset()
        currentMetadata = videoMetaData
        currentVideoQuality = videoQuality
        currentVideoSpeed = videoSpeed
        player?.let { exoPlayer ->
            changeVideoQuality(videoQuality)
            changeVideoSpeed(videoSpeed)
            // disableSubtitle is passed through to the media source builder; onPlayerError sets it
            // on its single retry.
            val mediaSource = videoMetaData.buildDashMediaSource(context, disableSubtitle)
            // Starts at the metadata's start position; reset has already cleared the seek and
            // position state for the new media.
            exoPlayer.setMediaSource(mediaSource, videoMetaData.startPositionMillis)
            exoPlayer.prepare()
        } ?: run {
            Timber.e("Video Id: ${videoMetaData.videoId}, Type: ${videoMetaData.contentType}")
            Timber.e(UnknownError("Error loading video"))
        }
    }

    // -----------------------------------------------------------------------------------
    // Player listener callbacks
    // -----------------------------------------------------------------------------------
    override fun onPlaybackStateChanged(playbackState: Int) {}

    /**
     * Publishes every error. Errors in ExoPlayer's 2xxx input/output range also trigger one
     * rebuild of the current media without subtitles; the flag is cleared only when playback
     * reaches the ended state.
     */
    override fun onPlayerError(error: PlaybackException) {
        val adErrorCategory = error.errorCodeName
        val adErrorMessage = error.message
        val errorCode: Int = error.errorCode
        // Format is code.name.message, for example "2001.<code name>.<message>"; a null message
        // appears as the text null.
        playerErrorSubject.onNext("$errorCode.$adErrorCategory.$adErrorMessage")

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

    /**
     * The numbers are ExoPlayer's STATE_BUFFERING (2), STATE_READY (3) and STATE_ENDED (4); idle
     * (1) is ignored.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        when (playbackState) {
            2 -> { // buffering
                isVideoLoadingSubject.onNext(true)
            }

            3 -> { // ready
                isVideoLoadingSubject.onNext(false)
                // Becoming ready restarts the heartbeat count from the current position and caches
                // the total length.
                lastHeartbeatSecond = getPositionSeconds()
                totalLengthSecond = getTotalLengthSeconds()
            }

            // Emits the finished video's id only if metadata was prepared, and re-arms the
            // subtitle-less retry for the next error.
            4 /* ended */ -> {
                currentMetadata?.let { meta ->
                    videoCompletedSubject.onNext(meta.videoId)
                }
                hasTriedWithoutSubtitles = false
            }
        }
    }

    /**
     * Forwards ExoPlayer's play-when-ready change reason, not a playback state, despite the
     * listener's method name.
     */
    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        playerStateChangedListener?.onPlayerStateChanged(playWhenReady, reason)
    }

    /**
     * Called only from the seek branch of onPositionDiscontinuity.
     */
    fun onSeekProcessed() {
        if (isInitialSeekPosition) {
            // Skip the first seek after the media has been prepared
            isInitialSeekPosition = false
            return
        }

        // Emits the last one-second sample taken before the seek, which is -1 if none was taken
        // since reset or ON_STOP.
        seekFromSubject.onNext(lastPlayingSecond)
        // align lastHeartbeatSecond with the seek target
        lastHeartbeatSecond = lastSeekToPosition?.let { TimeUnit.MILLISECONDS.toSeconds(it) }
            ?: getPositionSeconds()
        lastSeekToPosition = null
    }

    override fun onVideoSizeChanged(videoSize: com.google.android.exoplayer2.video.VideoSize) {
        Timber.d("onVideoSizeChanged ${videoSize.width} x ${videoSize.height}")
    }

    // -----------------------------------------------------------------------------------
    // Player listener callbacks: unused callbacks
    // -----------------------------------------------------------------------------------

    override fun onMetadata(metadata: com.google.android.exoplayer2.metadata.Metadata) {}
    override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {}
    override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {}
    override fun onEvents(player: Player, events: Player.Events) {}
    override fun onIsLoadingChanged(isLoading: Boolean) {}
    override fun onIsPlayingChanged(isPlaying: Boolean) {}
    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {}
    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {}
    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {}
    override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {}
    override fun onPlayerErrorChanged(error: PlaybackException?) {}
    override fun onPositionDiscontinuity(reason: Int) {}
    override fun onLoadingChanged(isLoading: Boolean) {}
    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int,
    ) {
        // Only user or API seeks count; other discontinuity reasons, such as period transitions,
        // are ignored.
        if (reason == Player.DISCONTINUITY_REASON_SEEK) onSeekProcessed()
    }

    override fun onRenderedFirstFrame() {}

    override fun onRepeatModeChanged(repeatMode: Int) {}

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}

    override fun onTimelineChanged(timeline: Timeline, reason: Int) {}

    override fun onCues(cues: List<com.google.android.exoplayer2.text.Cue>) {}

    override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {}

    override fun onDeviceInfoChanged(deviceInfo: com.google.android.exoplayer2.DeviceInfo) {}

    override fun onSurfaceSizeChanged(width: Int, height: Int) {}


    override fun onTracksChanged(tracks: Tracks) {
    }

    // -----------------------------------------------------------------------------------
    // Player listener callbacks: unused callbacks, continued
    // -----------------------------------------------------------------------------------

    override fun onAudioSessionIdChanged(audioSessionId: Int) {}
    override fun onPlaylistMetadataChanged(playlistMetadata: MediaMetadata) {}
    override fun onSeekBackIncrementChanged(seekBackIncrementMs: Long) {}
    override fun onSeekForwardIncrementChanged(seekForwardIncrementMs: Long) {}
    override fun onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs: Long) {}
    override fun onTrackSelectionParametersChanged(parameters: com.google.android.exoplayer2.trackselection.TrackSelectionParameters) {}
    override fun onAudioAttributesChanged(audioAttributes: com.google.android.exoplayer2.audio.AudioAttributes) {}
    override fun onVolumeChanged(volume: Float) {}
}
