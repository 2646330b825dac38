/*
 * Base player screen state for a TV video player: it loads a video's metadata by ID through the
 * Brightcove repository, hands it to the player controller, and exposes playback, captions,
 * quality and speed state to the screen as LiveData. The init block subscribes to the controller's
 * heartbeat, bitrate, seek, error, loading, progress and completion streams, to the analytics
 * interruption stream and to audio focus events. Those events are forwarded to abstract or open
 * hooks that subclasses implement. Activity lifecycle callbacks must be forwarded in order,
 * because they create and release the player. Most user actions also send an analytics event built
 * by getAnalyticsProperties.
 */
package com.taldemex.mc.tv.ui.video.player

import android.app.Application
import android.content.Context
import android.media.AudioManager
import android.os.Build
import android.util.Rational
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.exoplayer2.ui.PlayerView
import com.evvaria.clientmodels.media.McContentType
import com.evvaria.clientmodels.media.Video
import com.evvaria.clientmodels.media.VideoMetaData
import com.evvaria.clientmodels.user.MatureContentState
import com.evvaria.contracts.DeviceInfo
import com.evvaria.contracts.coroutines.DispatcherProvider
import com.evvaria.contracts.error.ErrorTracker
import com.evvaria.contracts.error.MCException
import com.evvaria.data.brightcove.BrightcoveRepository
import com.evvaria.data.repository.experiments.ExperimentResolver
import com.evvaria.data.repository.profile.ProfilesDataStore
import com.evvaria.data.repository.profile.ProfilesRepository
import com.mc.analytics.AnalyticsValue
import com.mc.analytics.McAnalytics
import com.mc.core.auth.UserManager
import com.mc.core.data.CoreRepository
import com.mc.core.model.video.DeviceOrientation
import com.mc.core.model.video.MediaPreferences
import com.mc.core.model.video.VideoPlayerControlState
import com.mc.core.model.video.VideoQuality
import com.mc.core.model.video.VideoSpeed
import com.mc.core.performance.PerformanceTracker
import com.mc.core.ui.SingleLiveEvent
import com.mc.core.utils.toVideoMetaData
import com.mc.utils.api.DataResult
import com.mc.utils.api.error.ApiException
import com.mc.utils.media.getMediaVolume
import com.mc.utils.prefs.MCPreferenceManager
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.launch
import timber.log.Timber
import java.lang.ref.WeakReference

/**
 * Subclasses supply the content type, course data and the abstract event hooks; everything else is
 * shared player plumbing.
 */
abstract class MCPlayerViewModel(
    val app: Application,
    val coreRepository: CoreRepository,
    val deviceInfo: DeviceInfo,
    val userManager: UserManager,
    val prefManager: MCPreferenceManager,
    val mediaPrefs: MediaPreferences,
    val analytics: McAnalytics,
    private val performanceTracker: PerformanceTracker,
    private val errorTracker: ErrorTracker,
    val experimentResolver: ExperimentResolver,
    private val brightcoveRepository: BrightcoveRepository,
    private val audioFocusManager: TVAudioFocusManager,
    val playerController: TVPlayerController,
    private val profilesDataStore: ProfilesDataStore,
    val dispatcherProvider: DispatcherProvider,
    private val profilesRepository: ProfilesRepository
) : AndroidViewModel(app) {

    /**
     * Passed to toVideoMetaData when Brightcove data is converted, so each subclass tags its own
     * metadata.
     */
    abstract val mcContentType: McContentType
    /**
     * Source of the course id and slug sent in analytics and of the mature-content flag used by
     * shouldShowMaturityDisclaimer.
     */
    abstract val legacyCourseData: LegacyPlayerCourseData

    /**
     * Last bitrate reported by the player; read only to fill the "bitrate" analytics property,
     * which falls back to 0 before any report.
     */
    private val liveBitrate = MutableLiveData<Long>()
    private val liveVideoSpeed = MutableLiveData<VideoSpeed>()
    private val liveVideoQuality = MutableLiveData<VideoQuality>()
    private val liveVideoControlState = MutableLiveData<VideoPlayerControlState>()
    /**
     * Nullable because it is posted from currentVideoMetaData?.isCaptionsAvailable(), which is
     * null while no metadata has loaded.
     */
    private val liveIsCaptionsBtnVisible = MutableLiveData<Boolean?>()
    private val liveAreCaptionsVisible = MutableLiveData<Boolean>()
    private val liveEnableControlFocus = MutableLiveData<Boolean>()
    private val _liveMatureContentHiddenState = MutableLiveData<MatureContentState>()
    /**
     * Receives one StatusVideoMetaData per Brightcove lookup, with the final flag set to true on
     * success and false on failure.
     */
    private val videoStatus = MutableLiveData<StatusVideoMetaData>()

    /**
     * Set both when Brightcove metadata arrives and on every progress tick, so it tracks whatever
     * the player last reported.
     */
    var currentVideoMetaData: VideoMetaData? = null
    /**
     * Held weakly so the ViewModel, which outlives the activity, does not keep the destroyed view
     * alive; loadVideoViaBrightcoveApi skips Mux setup once it is cleared.
     */
    private var playerView: WeakReference<PlayerView>? = null
    open val shouldAutoPlayNextVideo: Boolean = true

    /**
     * Holds every subscription made in init; emptied in onCleared.
     */
    val disposables = CompositeDisposable()

    var liveCloseScreen = SingleLiveEvent<Boolean>()
    var liveMaturityDisclaimerEvent = SingleLiveEvent<Pair<String, Long>>()
    var currentOrientation = DeviceOrientation.UNKNOWN
    var analyticsOrigin = ""

    /**
     * These subscriptions are created once per ViewModel, before any player exists, so the
     * controller's streams must be available at construction time.
     */
    init {
        observeHeartbeats()
        observePlayerBitrate()
        observePlayerSeekPosition()
        observePlayerErrors()
        observeLoadingChanges()
        observeVideoProgressChanges()
        observeVideoCompletionEvents()
        observeInterruptionMethod()
        observeAudioFocusEvents()
    }

    /****************************************************************************************************************
     *  Events
     ****************************************************************************************************************/

    abstract fun onHeartbeat()

    abstract fun onSeekCompleted(position: Long)

    abstract fun onPlayerError(message: String)

    abstract fun trackVideoPlayedEvent(videoMetaData: VideoMetaData)

    open fun onVideoCompleted() {
    }

    abstract fun playCurrentVideo(startPositionMillis: Long)

    /**
     * Only returning from picture-in-picture is handled: the heartbeat baseline is moved to the
     * current position and the start events are sent again, so the next heartbeat counts from the
     * point where playback resumed.
     */
    open fun onInterruption(interruptionMethod: AnalyticsValue.Companion.InterruptionMethod) {
        when (interruptionMethod) {
            AnalyticsValue.Companion.InterruptionMethod.PIP_PLAYER -> {
                playerController.setLastHeartbeatSecondToCurrentPosition()
                trackEventMediaStarted()
            }
            else -> Unit
        }
    }

    /**
     * Each activity creation opens a new analytics player session; onActivityDestroy closes it
     * unless casting is active.
     */
    open fun onActivityCreate() {
        analytics.sessionConfig.startNewPlayerSession()
    }

    /**
     * Stores the view for later Mux setup and starts the first-load trace, which is stopped either
     * when metadata arrives or when the activity stops.
     */
    open fun onActivityStart(playerView: PlayerView) {
        this.playerView = WeakReference(playerView)
        performanceTracker.startTracingFirstTimeVideoLoading()
        // Above API 23 the player lives from onStart to onStop, because from Android 7 an activity
        // can stay visible while paused in multi-window mode; at API 23 and below it lives from
        // onResume to onPause. Each create call has a matching release in the paired callback.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            initializePlayer(playerView)
        }
    }

    open fun onActivityResume(playerView: PlayerView) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            initializePlayer(playerView)
        }
    }

    open fun onActivityPause(playerView: PlayerView) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            releasePlayer(playerView)
        }
    }

    open fun onActivityStop(playerView: PlayerView) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            releasePlayer(playerView)
        }
        // Stops the trace even when the video never loaded, so a stopped screen does not leave an
        // open trace.
        performanceTracker.stopTracingVideoLoading()
    }

    open fun onActivityDestroy() {
        if (analytics.isCasting.not()) {
            analytics.sessionConfig.endPlayerSession()
        }
    }

    open fun onPlayClick() {
        playerController.play()
    }

    open fun onPauseClick() {
        playerController.pause()
    }

    /**
     * Moves 10 seconds (SEEK_INTERVAL_MILLIS) forward; the analytics properties are read after the
     * seek, so "position" already reflects the new spot.
     */
    fun onSeekForwardClick() {
        playerController.seekForwardBy(SEEK_INTERVAL_MILLIS)
        analytics.track("Lesson Fastforwarded", getAnalyticsProperties())
    }

    fun onSeekBackClick() {
        playerController.seekBackBy(SEEK_INTERVAL_MILLIS)
        analytics.track("Lesson Rewinded", getAnalyticsProperties())
    }

    /**
     * The stored preference, not the LiveData, is the source of truth: if the store says false,
     * true is saved, posted and tracked as captions_visible = true.
     */
    fun onCaptionsClick() {
        val showCaptions = profilesDataStore.getCaptionsVisibility().not()

        profilesDataStore.setCaptionsVisibility(showCaptions)
        liveAreCaptionsVisible.value = showCaptions
        val analyticsProperties = getAnalyticsProperties()
        analyticsProperties["captions_visible"] = showCaptions

        analytics.track("Playback Captions Toggled", analyticsProperties)
    }

    /**
     * Preparation runs in a main-thread coroutine, so the focus flag and the stopped trace below
     * take effect before the media is actually prepared. Quality and speed come from the stored
     * profile preferences.
     */
    open fun onVideoMetaDataReceived(videoMetaData: VideoMetaData) {
        viewModelScope.launch(dispatcherProvider.main) {
            playerController.prepareDashMedia(videoMetaData, getVideoQuality(), getVideoSpeed())
            trackVideoPlayedEvent(videoMetaData)
        }
        // postValue is used because this method is reached from the io coroutine in
        // loadVideoViaBrightcoveApi.
        liveEnableControlFocus.postValue(true)
        performanceTracker.stopTracingVideoLoading()
    }

    fun onMatureContentAccepted() {
        analytics.track(
            "Maturity disclaimer accepted",
            mapOf(
                "course_id" to legacyCourseData.courseId
            )
        )
    }

    fun onMatureContentRejected() {
        analytics.track(
            "Maturity disclaimer rejected",
            mapOf(
                "course_id" to legacyCourseData.courseId
            )
        )
    }

    fun onMaturityDialogViewed() {
        analytics.track(
            "Maturity disclaimer viewed",
            mapOf(
                "course_id" to legacyCourseData.courseId
            )
        )
    }

    /**
     * Records the last position on the metadata object itself, so later readers of
     * currentVideoMetaData see the progress without asking the player.
     */
    open fun onVideoProgressChanged(metaData: VideoMetaData, positionMillis: Long) {
        currentVideoMetaData = metaData
        metaData.progressInMillis = positionMillis
    }

    /**
     * Fills the LiveData from the stored preference on first read; set with value, so the first
     * read must happen on the main thread.
     */
    val videoQualityLD: LiveData<VideoQuality> get() {
        if (liveVideoQuality.value == null) {
            liveVideoQuality.value = getVideoQuality()
        }
        return liveVideoQuality
    }

    /**
     * Saves the choice, applies it to the player and publishes it, in that order, so
     * getVideoQuality in the analytics properties already returns the new quality.
     */
    fun onVideoQualitySelected(videoQuality: VideoQuality) {
        profilesDataStore.setVideoQuality(videoQuality.value)
        playerController.changeVideoQuality(videoQuality)
        liveVideoQuality.postValue(videoQuality)
        analytics.track("Playback Quality Changed", getAnalyticsProperties())
    }

    /**
     * Like videoQualityLD, but the stored speed is posted, so the returned LiveData only gets a
     * value after the main thread handles the post.
     */
    val videoSpeedLD: LiveData<VideoSpeed> get() {
        if (liveVideoSpeed.value == null) {
            liveVideoSpeed.postValue(getVideoSpeed())
        }
        return liveVideoSpeed
    }

    /**
     * The speed is saved under its prefKey, while analytics and the player receive its value.
     */
    fun onVideoSpeedSelected(videoSpeed: VideoSpeed) {
        profilesDataStore.setVideoSpeed(videoSpeed.prefKey)
        playerController.changeVideoSpeed(videoSpeed)
        liveVideoSpeed.postValue(videoSpeed)
        val analyticsProperties = getAnalyticsProperties()
        analyticsProperties["video_speed"] = videoSpeed.value
        analytics.track("Playback Speed Changed", analyticsProperties)
    }

    val videoPlayerControlStateLD: LiveData<VideoPlayerControlState> get() {
        return liveVideoControlState
    }

    fun endMediaSession() {
        analytics.sessionConfig.endMediaSession()
    }

    fun startMediaSession() {
        analytics.sessionConfig.startNewMediaSession()
    }

    /**
     * Forces the controls to show replay, bypassing the state derived in observeLoadingChanges.
     */
    fun setPictureInPictureControlStateToReplay() {
        liveVideoControlState.postValue(VideoPlayerControlState.REPLAY)
    }

    /****************************************************************************************************************
     *  Playback
     ****************************************************************************************************************/

    open fun initializePlayer(playerView: PlayerView) {
        // The controller builds the player and the view just displays it; audio focus is requested
        // on every initialization, so focus loss later pauses through observeAudioFocusEvents.
        playerView.player = playerController.initializePlayer()
        audioFocusManager.requestAudioFocus()
    }

    /**
     * The view's player is cleared before the controller releases it.
     */
    private fun releasePlayer(playerView: PlayerView) {
        playerView.player = null
        playerController.releasePlayer()
    }

    /**
     * Hides the captions button at once with a synchronous set, so the call must come from the
     * main thread, then fetches the video on the io dispatcher.
     */
    fun loadVideoViaBrightcoveApi(
        videoId: String,
        startPositionMillis: Long,
        fallbackThumbNailUrl: String?,
        fallbackLargeImageUrl: String?,
        videoTitle: String = ""
    ) {
        liveIsCaptionsBtnVisible.value = false
        // Mux setup is skipped when no view was stored or it has already been collected.
        playerView?.get()?.let { playerView ->
            initializeMux(playerView, videoTitle)
        }
        viewModelScope.launch(dispatcherProvider.io) {
            val result = brightcoveRepository.getVideo(videoId)
            val brightcoveVideo = result.data()
            // Success with null data is treated as a failure, in which case the error path
            // receives a null exception.
            if (result is DataResult.Success && brightcoveVideo != null) {
                onBCVideoReceived(
                    brightcoveVideo,
                    startPositionMillis,
                    fallbackThumbNailUrl,
                    fallbackLargeImageUrl,
                    videoId
                )
            } else {
                onBCVideoError(
                    videoId,
                    startPositionMillis,
                    fallbackThumbNailUrl,
                    fallbackLargeImageUrl,
                    (result as? DataResult.Error)?.exception
                )
            }
        }
    }

    /**
     * Runs on the io dispatcher; it builds the metadata first and then reports availability,
     * passing the original fallback URLs through unchanged.
     */
    private fun onBCVideoReceived(
        brightcoveVideo: Video,
        startPositionMillis: Long,
        fallbackThumbNailUrl: String?,
        fallbackLargeImageUrl: String?,
        videoId: String
    ) {
        onBrightcoveVideoReceived(brightcoveVideo, startPositionMillis, fallbackThumbNailUrl, fallbackLargeImageUrl)
        videoStatus.postValue(
            StatusVideoMetaData(
                videoId,
                startPositionMillis,
                fallbackThumbNailUrl,
                fallbackLargeImageUrl,
                true
            )
        )
    }

    private fun onBCVideoError(
        videoId: String,
        startPositionMillis: Long,
        fallbackThumbNailUrl: String?,
        fallbackLargeImageUrl: String?,
        exception: MCException?
    ) {
        // A missing exception, as in Success with null data, is replaced by a generic ApiException
        // so a failure is always logged.
        errorTracker.log(exception ?: ApiException("Error loading brightcove video"))
        videoStatus.postValue(
            StatusVideoMetaData(
                videoId,
                startPositionMillis,
                fallbackThumbNailUrl,
                fallbackLargeImageUrl,
                false
            )
        )
    }

    /**
     * If conversion yields null, currentVideoMetaData keeps its previous value and only an error
     * log is written.
     */
    private fun onBrightcoveVideoReceived(
        brightcoveVideo: Video?,
        startPositionMillis: Long,
        fallbackThumbNail: String?,
        fallbackLargeImageUrl: String?
    ) {
        val videoMetaData = brightcoveVideo?.toVideoMetaData(
            deviceInfo,
            startPositionMillis,
            fallbackThumbNail,
            fallbackLargeImageUrl,
            mcContentType
        )
        if (videoMetaData != null) {
            currentVideoMetaData = videoMetaData
            onVideoMetaDataReceived(videoMetaData)
        } else {
            Timber.e(NullPointerException("currentVideoMetaData is null in MCPlayerViewModel"))
        }
        // Uses currentVideoMetaData rather than the fresh result, so after a failed conversion the
        // button reflects the previously loaded video.
        liveIsCaptionsBtnVisible.postValue(currentVideoMetaData?.isCaptionsAvailable())
    }

    /**
     * Each read reloads the stored preference, so the LiveData matches the profile even if it was
     * changed elsewhere.
     */
    val areCaptionsVisibleLD: LiveData<Boolean> get() {
        liveAreCaptionsVisible.value = profilesDataStore.getCaptionsVisibility()
        return liveAreCaptionsVisible
    }

    /**
     * Uses the current video format's pixel size, for example 1920 by 1080 gives Rational(1920,
     * 1080); a missing player or format, or a zero size, gives null.
     */
    fun getPlayerAspectRatio(): Rational? {
        val format = playerController.getPlayer()?.videoFormat ?: return null
        val width = format.width
        val height = format.height
        return if (width > 0 && height > 0) {
            Rational(width, height)
        } else {
            null
        }
    }

    /****************************************************************************************************************
     *  Observers
     ****************************************************************************************************************/

    private fun observeAudioFocusEvents() {
        // Only focus loss pauses playback; other focus events are ignored, and nothing resumes
        // playback when focus returns.
        disposables.add(
            audioFocusManager.audioFocusObservable.subscribeBy(
                onNext = { event ->
                    when (event) {
                        is TVAudioFocusManager.AudioFocusEvent.AudioFocusLoss -> {
                            playerController.pause()
                        }
                        else -> {
                        }
                    }
                }
            )
        )
    }

    private fun observeHeartbeats() {
        disposables.add(
            playerController.getHeartbeat().subscribeBy(
                onNext = { onHeartbeat() },
                onError = { Timber.e(it) }
            )
        )
    }

    private fun observeInterruptionMethod() {
        disposables.add(
            analytics.interruptionMethod.subscribeBy(
                onNext = { onInterruption(it) },
                onError = { Timber.e(it) }
            )
        )
    }

    private fun observeLoadingChanges() {
        disposables.add(
            playerController.getIsVideoLoadingObservable().subscribeBy(
                onNext = { isLoading ->
                    val state = when {
                        // The state names the button to show: playing and loading gives LOADING,
                        // playing and not loading gives PAUSE, and anything else, including no
                        // player, gives PLAY, whatever isLoading says.
                        playerController.getPlayer()?.isPlaying == true ->
                            if (isLoading) VideoPlayerControlState.LOADING else VideoPlayerControlState.PAUSE

                        else -> VideoPlayerControlState.PLAY
                    }
                    liveVideoControlState.postValue(state)
                },
                onError = { Timber.e(it) }
            )
        )
    }

    private fun observePlayerBitrate() {
        disposables.add(
            playerController.getBitrateObservable().subscribeBy(
                onNext = { bitrate ->
                    Timber.d("Bitrate changed - $bitrate")
                    liveBitrate.postValue(bitrate)
                },
                onError = { Timber.e(it) }
            )
        )
    }

    private fun observePlayerErrors() {
        disposables.add(
            playerController.getPlayerErrorObservable().subscribeBy(
                onNext = { onPlayerError(it) },
                onError = { Timber.e(it) }
            )
        )
    }

    private fun observePlayerSeekPosition() {
        disposables.add(
            playerController.getSeekFromObservable().subscribeBy(
                onNext = { position ->
                    Timber.d("Seek from position $position")
                    onSeekCompleted(position)
                },
                onError = { Timber.e(it) }
            )
        )
    }

    private fun observeVideoCompletionEvents() {
        disposables.add(
            playerController.getVideoCompletedObservable().subscribeBy(
                onNext = { onVideoCompleted() },
                onError = { Timber.e(it) }
            )
        )
    }

    /**
     * Progress ticks without metadata are dropped, so onVideoProgressChanged always gets non-null
     * metadata.
     */
    private fun observeVideoProgressChanges() {
        disposables.add(
            playerController.getProgress().subscribeBy(
                onNext = { (metaData, position) ->
                    if (metaData != null) onVideoProgressChanged(metaData, position)
                },
                onError = { Timber.e(it) }
            )
        )
    }

    /****************************************************************************************************************
     *  Analytics
     ****************************************************************************************************************/

    open fun getAnalyticsProperties(): MutableMap<String, Any> {
        // Builds a new mutable map on every call so callers can add their own keys, as
        // onCaptionsClick and onVideoSpeedSelected do.
        val audioManager = app.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val playerPosition = playerController.getPositionSeconds()
        val playerDuration = playerController.getTotalLengthSeconds()
        val params: MutableMap<String, Any> = mutableMapOf(
            "platform" to "android",
            "player" to "exoplayer",
            "user.id" to (userManager.getUserId() ?: ""),
            "user_id" to (userManager.getUserId() ?: ""),
            "subscription_id" to (userManager.getSubscriptionId() ?: ""),
            "class" to legacyCourseData.slug,
            "course.id" to legacyCourseData.courseId,
            "course_id" to legacyCourseData.courseId,
            "course_name" to legacyCourseData.slug
        )
        // Location is added only when an origin was set; a blank origin leaves the key out.
        if (analyticsOrigin.isNotBlank()) {
            params["location"] = analyticsOrigin
        }
        params["display"] = currentOrientation.toAnalyticsValue()
        params["video_speed"] = getVideoSpeed().value
        // The position check only logs and warns; the values are sent even when the position is
        // past the duration.
        if (playerPosition <= playerDuration) {
            Timber.d("Position OK")
        } else {
            Timber.d("Position Not OK position: $playerPosition, duration: $playerDuration")
            Timber.w(InvalidPositionException(playerPosition, playerDuration))
        }
        params["position"] = playerPosition
        params["total_length"] = playerDuration
        // Reports 0 until the first bitrate emission arrives.
        params["bitrate"] = liveBitrate.value ?: 0L
        // This replaces the "player" entry set when the map was created, so the event carries
        // "video".
        params["player"] = "video"
        params["sound"] = audioManager.getMediaVolume()
        // The key is left out if captions state was never read; otherwise it is the English code
        // only when captions are on and the button is shown, for example on with no captions track
        // gives "off".
        liveAreCaptionsVisible.value?.let { cc ->
            params["cc"] =
                if (cc && liveIsCaptionsBtnVisible.value == true) {
                    AnalyticsValue.Companion.CaptionsLanguageCode.ENGLISH.value
                } else {
                    "off"
                }
        }
        // full_screen is true only in landscape and is omitted while the orientation is unknown.
        if (currentOrientation != DeviceOrientation.UNKNOWN) {
            params["full_screen"] = isFullScreen()
        }
        params["quality"] = getVideoQuality().toAnalyticsValue()
        // "speed" comes from the LiveData and is present only once it holds a value, while
        // "video_speed" always comes from the stored preference.
        liveVideoSpeed.value?.let { params["speed"] = it.value }
        params["_offline"] = false
        return params
    }

    /**
     * Both events share one property map, so they carry identical values.
     */
    private fun trackEventMediaStarted() {
        val analyticsProperties = getAnalyticsProperties()
        analytics.track("Media Playback Started", analyticsProperties)
        analytics.track("Media Content Started", analyticsProperties)
    }

    private fun getVideoSpeed(): VideoSpeed {
        return VideoSpeed(profilesDataStore.getVideoSpeed())
    }

    private fun getVideoQuality(): VideoQuality {
        return VideoQuality.fromPreferenceValue(profilesDataStore.getVideoQuality())
    }

    /**
     * The experiment flag is read on the io dispatcher, then player setup switches to the main
     * dispatcher; a missing user id is sent as an empty string.
     */
    private fun initializeMux(playerView: PlayerView, videoTitle: String) {
        viewModelScope.launch(dispatcherProvider.io) {
            if (experimentResolver.isMuxEnabled()) {
                viewModelScope.launch(dispatcherProvider.main) {
                    playerController.initializeMux(
                        playerView,
                        userManager.getUserId() ?: "",
                        videoTitle
                    )
                }
            }
        }
    }

    /**
     * Disposing stops all streams subscribed in init, so no hook runs after the ViewModel is
     * cleared.
     */
    override fun onCleared() {
        if (disposables.isDisposed.not()) {
            disposables.dispose()
        }
        super.onCleared()
    }

    /**
     * The disclaimer shows for mature courses unless the profile explicitly disabled mature
     * content; an unset (null) preference still shows it.
     */
    fun shouldShowMaturityDisclaimer(): Boolean {
        return legacyCourseData.hasMatureContent &&
                (profilesDataStore.isMatureContentEnabledNonSuspended() == true ||
                        profilesDataStore.isMatureContentEnabledNonSuspended() == null)
    }

    /**
     * Failures are only logged; nothing is reported back to the screen.
     */
    fun setMaturityPreference(isEnabled: Boolean) {
        viewModelScope.launch(dispatcherProvider.io) {
            val result = profilesRepository.updateProfileMaturitySettings(isEnabled)
            if (result is DataResult.Error) {
                Timber.e(result.exception, "Failed to set user's maturity preference")
            }
        }
    }

    /**
     * Portrait and unknown orientations both count as not full screen.
     */
    fun isFullScreen() = currentOrientation == DeviceOrientation.LANDSCAPE

    /**
     * Maps orientation to the "display" analytics value; anything other than portrait or landscape
     * becomes "unknown".
     */
    private fun DeviceOrientation.toAnalyticsValue(): String =
        when (this) {
            DeviceOrientation.PORTRAIT -> "portrait"
            DeviceOrientation.LANDSCAPE -> "landscape"
            else -> "unknown"
        }

    val closeScreenEvent: LiveData<Boolean> get() {
        return liveCloseScreen
    }

    val maturityDisclaimerEvent: SingleLiveEvent<Pair<String, Long>> get() {
        return liveMaturityDisclaimerEvent
    }

    fun getIsCaptionsBtnVisibleLD(): LiveData<Boolean?> {
        return liveIsCaptionsBtnVisible
    }

    fun getLiveMatureContentHiddenState(): LiveData<MatureContentState> {
        return _liveMatureContentHiddenState
    }

    fun enableControlFocusLD(): LiveData<Boolean> {
        return liveEnableControlFocus
    }

    /**
     * Emits the StatusVideoMetaData posted by the Brightcove lookup, carrying the request inputs
     * so the screen can retry or fall back.
     */
    fun getVideoIsAvailableEvent(): LiveData<StatusVideoMetaData> {
        return videoStatus
    }

    companion object {
        /**
         * Step used by both seek buttons, 10 seconds.
         */
        const val SEEK_INTERVAL_MILLIS = 10_000L
    }
}
