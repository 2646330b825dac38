/*
 * A base ViewModel for a video player screen that connects an MCPlayerController and McAnalytics
 * to LiveData the UI observes. At construction it subscribes to the controller's heartbeat,
 * bitrate, seek, error, loading, progress and completion streams and to analytics interruptions,
 * and routes them to hooks that subclasses implement. Lifecycle callbacks from the activity create
 * and release the underlying player: on start/stop from API 24, and on resume/pause below that.
 * loadVideo fetches a Brightcove video, converts it to VideoMetaData and hands it to the
 * controller together with the speed and quality read from session preferences. User actions
 * update preferences, the controller and LiveData, then send analytics events built from
 * getAnalyticsProperties.
 */
package com.mc.core.ui.video.player

import android.app.Application
import android.content.Context
import android.media.AudioManager
import android.os.Build
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.brightcove.player.model.Video
import com.google.android.exoplayer2.ui.PlayerView
import com.mc.core.analytics.AnalyticsValue
import com.mc.core.analytics.McAnalytics
import com.mc.core.auth.UserManager
import com.mc.core.data.CoreRepository
import com.mc.core.data.MCPreferenceManager
import com.mc.core.model.DeviceInfo
import com.mc.core.model.client.Chapter
import com.mc.core.model.client.Course
import com.mc.core.model.client.CoursePreview
import com.mc.core.model.client.Package
import com.mc.core.model.client.UserMaturityState
import com.mc.core.model.video.DeviceOrientation
import com.mc.core.model.video.VideoMetaData
import com.mc.core.model.video.VideoPlayerControlState
import com.mc.core.model.video.VideoQuality
import com.mc.core.model.video.VideoSpeed
import com.mc.core.player.MCPlayerController
import com.mc.core.ui.SingleLiveEvent
import com.mc.core.utils.getNullableBoolean
import com.mc.core.utils.put
import com.mc.core.utils.toVideoMetaData
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber
import kotlin.math.roundToInt

/**
 * Subclasses supply course, videoType and the abstract hooks. Every Rx subscription made here goes
 * into the shared disposables, which onCleared disposes.
 */
abstract class MCPlayerViewModel(
        protected val app: Application,
        private val coreRepository: CoreRepository,
        private val deviceInfo: DeviceInfo,
        private val userManager: UserManager,
        private val prefManager: MCPreferenceManager,
        private val analytics: McAnalytics
) : AndroidViewModel(app) {

    /**
     * Written both by onBrightcoveVideoReceived and on every progress tick. It stays null until
     * the first video's metadata arrives.
     */
    var currentVideoMetaData: VideoMetaData? = null
    /**
     * Holds the last bitrate reported by the controller. It is read only when analytics properties
     * are built, with 0 used before any value is posted.
     */
    private val liveBitrate = MutableLiveData<Long>()
    protected open val shouldAutoPlayNextVideo = true
    protected val disposables = CompositeDisposable()
    /**
     * While this is blank, getAnalyticsProperties leaves out the "location" key entirely.
     */
    private var analyticsOrigin: String = ""
    /**
     * UNKNOWN until a caller sets it. LANDSCAPE counts as full screen, and while it is UNKNOWN the
     * "full_screen" analytics key is omitted.
     */
    var currentOrientation = DeviceOrientation.UNKNOWN

    /**
     * Property initializers run in declaration order before init, so this controller exists by the
     * time the init block subscribes to its streams.
     */
    var playerController: MCPlayerController = MCPlayerController(app.applicationContext)
    private var liveVideoSpeed = MutableLiveData<VideoSpeed>()
    private var liveVideoQuality = MutableLiveData<VideoQuality>()
    /**
     * Derived in observeLoadingChanges from the loading stream and the player's playWhenReady
     * flag.
     */
    private var liveVideoControlState = MutableLiveData<VideoPlayerControlState>()
    /**
     * Tracks whether the current video has captions. This is separate from liveAreCaptionsVisible,
     * which mirrors the user's captions preference.
     */
    private var liveIsCaptionsBtnVisible = MutableLiveData<Boolean>()
    private var liveAreCaptionsVisible = MutableLiveData<Boolean>()
    /**
     * Set to true once metadata has been handed to the controller for preparation.
     */
    private var liveEnableControlFocus = MutableLiveData<Boolean>()

    //Mature Content Disclaimer
    private val _liveMatureContentHiddenState = MutableLiveData<UserMaturityState>()
    /**
     * Can carry null after a failed preference update, so observers must handle null.
     */
    fun getLiveMatureContentHiddenState(): LiveData<UserMaturityState> =
            _liveMatureContentHiddenState

    abstract val course: Course

    abstract val videoType: String

    /**
     * A subclass posts to this to ask the screen to close.
     */
    protected var liveCloseScreen = SingleLiveEvent<Boolean>()

    protected var liveMaturityDisclaimerEvent = SingleLiveEvent<Long>()

    /**
     * Runs in the base constructor, so the abstract hooks only fire later, when the streams emit.
     */
    init {
        // Subscribe to the player and analytics streams
        observeHeartbeats()
        observePlayerBitrate()
        observePlayerSeekPosition()
        observePlayerErrors()
        observeLoadingChanges()
        observeVideoProgressChanges()
        observeVideoCompletionEvents()
        observeInterruptionMethod()
    }

    fun getCloseScreenEvent(): LiveData<Boolean> = liveCloseScreen
    fun getMaturityDisclaimerEvent(): SingleLiveEvent<Long> = liveMaturityDisclaimerEvent
    fun getVideoPlayerControlStateLD(): LiveData<VideoPlayerControlState> = liveVideoControlState
    fun getIsCaptionsBtnVisibleLD(): LiveData<Boolean> = liveIsCaptionsBtnVisible

    open fun onActivityCreate() {
        analytics.startNewPlayerSession()
    }

    open fun onActivityStart(playerView: PlayerView) {

        //From API 24 the player lives between onStart and onStop.
        if (Build.VERSION.SDK_INT > 23) {
            initializePlayer(playerView)
        }
    }

    open fun onActivityResume(playerView: PlayerView) {

        //Up to API 23 the player lives between onResume and onPause.
        if (Build.VERSION.SDK_INT <= 23) {
            initializePlayer(playerView)
        }
    }

    open fun onActivityPause(playerView: PlayerView) {

        //Up to API 23 the player lives between onResume and onPause.
        if (Build.VERSION.SDK_INT <= 23) {
            releasePlayer(playerView)
        }
    }

    open fun onActivityStop(playerView: PlayerView) {

        //From API 24 the player lives between onStart and onStop.
        if (Build.VERSION.SDK_INT > 23) {
            releasePlayer(playerView)
        }
    }

    open fun onActivityDestroy() {
        // The player session is left open while casting, so playback analytics can continue.
        if (!analytics.isCasting)
            analytics.endPlayerSession()
    }

    override fun onCleared() {
        // Disposes every subscription added in init and by loadVideo and setMaturityPreference.
        if (!disposables.isDisposed) {
            disposables.dispose()
        }

        super.onCleared()
    }

    private fun observeHeartbeats() {
        disposables.add(playerController.heartbeat.subscribe {
            onHeartbeat()
        })
    }

    private fun observePlayerBitrate() {
        disposables.add(playerController.bitrateObservable.subscribe { bitrate ->
            Timber.d("Bitrate changed - $bitrate")
            // postValue may be called from any thread, so emissions off the main thread are fine.
            liveBitrate.postValue(bitrate)
        })
    }

    private fun observePlayerSeekPosition() {
        disposables.add(playerController.seekFromObservable.subscribe {
            Timber.d("Seek from position $it")
            onSeekCompleted(it)
        })
    }

    private fun observePlayerErrors() {
        disposables.add(playerController.playerErrorObservable.subscribe {
            onPlayerError(it)
        })
    }

    private fun observeLoadingChanges() {
        disposables.add(playerController.isVideoLoadingObservable.subscribe {
            // With no player, or with playWhenReady false, the UI shows PLAY regardless of
            // loading. Otherwise loading true gives LOADING and false gives PAUSE. For example, a
            // player that is playing and stops buffering moves from LOADING to PAUSE, the control
            // that pauses.
            liveVideoControlState.postValue(
                    if (
                        playerController.player == null
                            || playerController.player?.playWhenReady == false
                    ){
                        VideoPlayerControlState.PLAY
                    }
                    else {
                        if (it) VideoPlayerControlState.LOADING else VideoPlayerControlState.PAUSE
                    }
            )
        })
    }

    private fun observeVideoProgressChanges() {
        // Each emission is a pair that is destructured into the metadata and the position in
        // milliseconds.
        disposables.add(playerController.progress.subscribe { (videoMetaData, currentTimeInMillis) ->
            onVideoProgressChanged(videoMetaData, currentTimeInMillis)
        })
    }

    private fun observeVideoCompletionEvents() {
        disposables.add(playerController.videoCompletedObservable.subscribe {
            onVideoCompleted()
        })
    }

    private fun observeInterruptionMethod() {
        disposables.add(analytics.getInterruptionMethod().subscribe {
            onInterruption(it)
        })
    }

    abstract fun onHeartbeat()

    abstract fun onPlayerError(error: String)

    open fun onVideoCompleted() { }

    abstract fun onSeekCompleted(seekFromSeconds: Long)

    abstract fun onInterruption(interruptionMethod: AnalyticsValue.Companion.InterruptionMethod)

    abstract fun playCurrentVideo(startPositionMillis: Long)

    /**
     * Mutates progressInMillis on the same metadata object it stores, so currentVideoMetaData
     * always carries the latest position.
     */
    open fun onVideoProgressChanged(metaData: VideoMetaData, progressMillis: Long) {
        currentVideoMetaData = metaData
        metaData?.progressInMillis = progressMillis
    }

    /**
     * On success the repository's returned state is posted. On error null is posted and the
     * failure is logged.
     */
    fun setMaturityPreference(isHidden: Boolean){
        disposables.add(
                coreRepository.onMatureContentSettingsChanged(isHidden)
                        .subscribe(
                                {
                                    _liveMatureContentHiddenState.postValue(it)
                                },
                                {
                                    _liveMatureContentHiddenState.postValue(null)
                                    Timber.e("Failed to set user's maturity preference")
                                }
                        )
        )
    }

    protected fun shouldShowMaturityDisclaimer() : Boolean {
        // True only when the course is flagged as mature and getNullableBoolean returns null for
        // "mature_content_hidden".
        return course.hasMatureContent && prefManager.sessionPrefs.getNullableBoolean("mature_content_hidden", false) == null
    }

    open fun onPlayClick() {
        playerController.play()
    }

    open fun onPauseClick() {
        playerController.pause()
    }

    private fun getMediaVolume(): Int {
        val audioManager = app.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // STREAM_MUSIC volume times the multiplier, rounded. For example, a stream volume of 15
        // gives 99.9, which rounds to 100.
        return (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) * MEDIA_VOLUME_PERCENTAGE_MULTIPLIER).roundToInt()
    }

    fun startMediaSession() {
        analytics.startNewMediaSession()
    }

    fun endMediaSession() {
        analytics.endMediaSession()
    }

    open fun initializePlayer(playerView: PlayerView) {
        // The controller builds the player, and the view is bound to it for rendering and
        // controls.
        playerView.player = playerController.initializePlayer()
    }

    fun setAnalyticsOrigin(analyticsOrigin: String) {
        this.analyticsOrigin = analyticsOrigin
    }

    private fun releasePlayer(playerView: PlayerView) {
        // The view is detached first, so it no longer references the player when the controller
        // releases it.
        playerView.player = null
        playerController.releasePlayer()
    }

    fun loadVideo(videoId: String, startPositionMillis: Long, fallbackThumbNailUrl: String?, fallbackLargeImageUrl: String?) {
        // Hides the captions button until the new video's metadata shows whether captions exist.
        liveIsCaptionsBtnVisible.value = false

        disposables.add(coreRepository.fetchBCVideo(videoId)
            .retry(5) {
                Timber.e("Retrying video fetch. Error: ${it.message} Cause: ${it.cause}")
                true
            }
            .subscribe(
                { video -> onBrightcoveVideoReceived(video, startPositionMillis, fallbackThumbNailUrl, fallbackLargeImageUrl) },
                {
                    Timber.e(it,"Video Id: {$videoId} Type: {$videoType}")
                    // Logs a separate BrightcoveVideoLoadingError in addition to the original
                    // throwable.
                    Timber.e(BrightcoveVideoLoadingError("Error loading video", Exception()))
                }
            )
        )
    }

    private fun onBrightcoveVideoReceived(video: Video?, startPositionMillis: Long, fallbackThumbNailUrl: String?, fallbackLargeImageUrl: String?){
        //Create video object with metadata
        val videoMetaData = (video?.toVideoMetaData(
                deviceInfo,
                startPositionMillis,
                fallbackThumbNailUrl,
                fallbackLargeImageUrl,
                videoType
        ))

        // Null when the video is null or the conversion returns null. In that case
        // currentVideoMetaData keeps its previous value, and the captions check below reads that
        // value.
        if (videoMetaData == null) {
            Timber.e(NullPointerException("currentVideoMetaData is null in MCPlayerViewModel"))
        }
        else{
            currentVideoMetaData = videoMetaData
            onVideoMetaDataReceived(videoMetaData)
        }

        // True only when the metadata in use has captionsUrlAndLanguage set.
        liveIsCaptionsBtnVisible.value = (currentVideoMetaData?.captionsUrlAndLanguage != null)
    }

    open fun onVideoMetaDataReceived(videoMetaData: VideoMetaData) {
        //Prepare the video for playback
        playerController.prepareDashMedia(videoMetaData, getVideoQuality(), getVideoSpeed())
        liveEnableControlFocus.value = true

        // Each subclass decides how a video start is tracked.
        trackVideoPlayedEvent(videoMetaData)
    }

    fun onSeekBackClick() {
        // Moves 10 seconds per click, then tracks the event with the position taken after the seek
        // call.
        playerController.seekBackBy(SEEK_INTERVAL_MILLIS)
        analytics.track("Lesson Rewinded", getAnalyticsProperties())
    }

    fun onSeekForwardClick() {
        playerController.seekForwardBy(SEEK_INTERVAL_MILLIS)
        analytics.track("Lesson Fastforwarded", getAnalyticsProperties())
    }

    abstract fun trackVideoPlayedEvent(videoMetaData: VideoMetaData)

    fun getVideoSpeedLD(): LiveData<VideoSpeed> {
        // Only the first call seeds the value from preferences. postValue is asynchronous, so
        // value can still be null immediately after this returns.
        if (liveVideoSpeed.value == null)
            liveVideoSpeed.postValue(getVideoSpeed())

        return liveVideoSpeed
    }

    /**
     * Defaults to "speed_1x" when nothing is stored. A null result from getString becomes an empty
     * string.
     */
    private fun getVideoSpeed() = VideoSpeed(prefManager.sessionPrefs.getString("player_video_speed", "speed_1x") ?: "")

    fun onVideoSpeedSelected(videoSpeed: VideoSpeed) {
        // prefKey is what gets persisted, and getVideoSpeed rebuilds the speed from it. value is
        // what analytics receives.
        prefManager.sessionPrefs.put("player_video_speed", videoSpeed.prefKey)
        playerController.changeVideoSpeed(videoSpeed)
        liveVideoSpeed.postValue(videoSpeed)

        val properties = getAnalyticsProperties().apply {
            put("video_speed", videoSpeed.value)
        }

        analytics.track("Video Speed Changed", properties)
    }

    fun getVideoQualityLD(): LiveData<VideoQuality> {
        if (liveVideoQuality.value == null)
            // Set synchronously, unlike the speed LiveData, so the value is present as soon as
            // this returns.
            liveVideoQuality.value = getVideoQuality()

        return liveVideoQuality
    }

    private fun getVideoQuality() = VideoQuality(prefManager.sessionPrefs.getString("player_video_quality", "default") ?: "")

    fun onVideoQualitySelected(videoQuality: VideoQuality) {
        prefManager.sessionPrefs.put("player_video_quality", videoQuality.prefKey)
        playerController.changeVideoQuality(videoQuality)
        liveVideoQuality.postValue(videoQuality)

        val properties = getAnalyticsProperties().apply {
            put("video_quality", videoQuality.value)
        }

        analytics.track("Video Quality Changed", properties)
    }

    fun getAreCaptionsVisibleLD(): LiveData<Boolean> {
        // Re-reads the preference on every call, so each new observer gets the currently stored
        // state.
        liveAreCaptionsVisible.value = prefManager.sessionPrefs.getBoolean("captions_enabled", false)

        return liveAreCaptionsVisible
    }

    fun onCaptionsClick() {
        // Toggles the stored flag. For example, stored false becomes true in preferences and
        // LiveData, and the event sends captions_visible = true.
        val captionsEnabled = prefManager.sessionPrefs.getBoolean("captions_enabled", false)

        prefManager.sessionPrefs.put("captions_enabled", !captionsEnabled)

        liveAreCaptionsVisible.value = !captionsEnabled

        val properties = getAnalyticsProperties().apply {
            put("captions_visible", !captionsEnabled)
        }

        analytics.track("Captions Visibility Changed", properties)
    }

    fun enableControlFocusLD(): LiveData<Boolean> = liveEnableControlFocus

    fun isFullScreen(): Boolean {
        return currentOrientation == DeviceOrientation.LANDSCAPE
    }

    protected fun getAnalyticsLessonId(course: Course, chapter: Chapter) = "${course.id}_${chapter.id}"

    protected fun getAnalyticsTrailerId(course: Course) = "${course.id}_${course.trailerVideoId}"

    protected fun getAnalyticsPreviewId(preview: CoursePreview) = "${preview.course.id}_${preview.id}"

    protected fun getAnalyticsPackageLessonId(coursePackage: Package, chapter: Chapter) = "${coursePackage.id}_${chapter.id}"

    /**
     * A fresh map on each call, filled with user, course, player, orientation and
     * playback-settings data. Subclasses may extend it.
     */
    open fun getAnalyticsProperties(): MutableMap<String, Any> {
        return mutableMapOf<String, Any>().apply {
            put("platform", "android")
            put("player", "exoplayer")
            put("user.id", userManager.userId ?: "")
            put("user_id", userManager.userId ?: "")
            put("subscription_id", userManager.subscriptionId ?: "")
            put("class", course.slug)
            put("course.id", course.id)
            put("course_id", course.id)
            put("course_name", course.slug)

            if (analyticsOrigin.isNotBlank()) {
                put("location", analyticsOrigin)
            }

            put("display", currentOrientation.toAnalyticsValue())
            put("video_speed", getVideoSpeed().value)
            put("video_quality", getVideoQuality().value)

            val currentPosition = playerController.getPositionSeconds()
            val currentDuration = playerController.getTotalLengthSeconds()

            // A position past the duration is logged as a warning but still reported unchanged.
            if (currentPosition > currentDuration) {
                Timber.d("Position Not OK position: $currentPosition, duration: $currentDuration")
                Timber.w(InvalidPostionException(currentPosition, currentDuration))
            }
            else Timber.d("Position OK")

            put("position", currentPosition)
            put("total_length", currentDuration)
            put("bitrate", liveBitrate.value ?: 0L)

            // Replaces the earlier "player" entry, so the map ends with "video".
            put("player", "video")
            put("sound", getMediaVolume())
            // Added only once the captions LiveData has a value. The English code is sent only
            // when captions are enabled and the button is visible, otherwise "off".
            liveAreCaptionsVisible.value?.let { put("cc", if (it && (liveIsCaptionsBtnVisible.value == true)) AnalyticsValue.Companion.CaptionsLanguageCode.ENGLISH.value else "off") }

            if (currentOrientation != DeviceOrientation.UNKNOWN) {
                put("full_screen", isFullScreen())
            }

            // Any quality other than "low" is reported as "high".
            liveVideoQuality.value?.apply { put("quality", if (value == "low") "low" else "high") }


            // Present only after getVideoSpeedLD or a speed selection has set the LiveData.
            liveVideoSpeed.value?.apply { put("speed", value) }
        }
    }

    fun onMaturityDialogViewed() {
        analytics.track(
                "Maturity disclaimer viewed",
                mapOf("course_id" to course.id)
        )
    }

    fun onMatureContentAccepted() {
        analytics.track(
                "Maturity disclaimer accepted",
                mapOf("course_id" to course.id)
        )
    }

    fun onMatureContentRejected() {
        analytics.track(
                "Maturity disclaimer rejected",
                mapOf("course_id" to course.id)
        )
    }

    private fun DeviceOrientation.toAnalyticsValue(): String {
        // Any orientation other than PORTRAIT and LANDSCAPE, including UNKNOWN, maps to "unknown".
        return when(this){
            DeviceOrientation.PORTRAIT -> "portrait"
            DeviceOrientation.LANDSCAPE -> "landscape"
            else -> "unknown"
        }
    }

    companion object {
        /**
         * Used by getMediaVolume to scale the music stream volume before rounding.
         */
        const val MEDIA_VOLUME_PERCENTAGE_MULTIPLIER = 6.66
        /**
         * 10,000 ms, so each seek click moves 10 seconds.
         */
        const val SEEK_INTERVAL_MILLIS = 10000L

    }
}
