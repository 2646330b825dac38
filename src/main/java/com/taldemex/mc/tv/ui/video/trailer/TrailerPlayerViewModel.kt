/*
 * Plays a course trailer by reusing the playback machinery of MCPlayerViewModel and adds analytics
 * specific to trailers. On resume it loads the trailer through the Brightcove API from the start,
 * then registers itself as the controller's play-state listener. Pause and clearing unregister it.
 * Every player callback and click handler tracks an event whose properties come from
 * getAnalyticsProperties, which layers trailer fields over the base map. Course data must be
 * assigned before resume, because that method and the analytics both read it.
 */
package com.taldemex.mc.tv.ui.video.trailer

import com.google.android.exoplayer2.ui.PlayerView
import com.evvaria.clientmodels.media.McContentType
import com.evvaria.clientmodels.media.VideoMetaData
import com.evvaria.contracts.DeviceInfo
import com.evvaria.contracts.coroutines.DispatcherProvider
import com.evvaria.contracts.error.ErrorTracker
import com.evvaria.data.brightcove.BrightcoveRepository
import com.evvaria.data.repository.experiments.ExperimentResolver
import com.evvaria.data.repository.profile.ProfilesDataStore
import com.evvaria.data.repository.profile.ProfilesRepository
import com.mc.analytics.AnalyticsValue
import com.mc.analytics.McAnalytics
import com.mc.analytics.media.MediaAnalyticsUtils
import com.mc.core.auth.UserManager
import com.mc.core.data.CoreRepository
import com.mc.core.model.video.MediaPreferences
import com.mc.core.performance.PerformanceTracker
import com.mc.utils.prefs.MCPreferenceManager
import com.taldemex.mc.tv.MasterClassTvApp
import com.taldemex.mc.tv.R
import com.taldemex.mc.tv.ui.video.player.LegacyPlayerCourseData
import com.taldemex.mc.tv.ui.video.player.MCPlayerViewModel
import com.taldemex.mc.tv.ui.video.player.TVAudioFocusManager
import com.taldemex.mc.tv.ui.video.player.TVPlayStateChangedListener
import com.taldemex.mc.tv.ui.video.player.TVPlayerController

/**
 * AKA Course Trailer
 */
class TrailerPlayerViewModel(
    private val application: MasterClassTvApp,
    coreRepository: CoreRepository,
    deviceInfo: DeviceInfo,
    userManager: UserManager,
    prefManager: MCPreferenceManager,
    mediaPreferences: MediaPreferences,
    analytics: McAnalytics,
    performanceTracker: PerformanceTracker,
    errorTracker: ErrorTracker,
    experimentResolver: ExperimentResolver,
    brightcoveRepository: BrightcoveRepository,
    audioFocusManager: TVAudioFocusManager,
    playerController: TVPlayerController,
    profilesDataStore: ProfilesDataStore,
    dispatcherProvider: DispatcherProvider,
    profilesRepository: ProfilesRepository,
) : MCPlayerViewModel(
    application,
    coreRepository,
    deviceInfo,
    userManager,
    prefManager,
    mediaPreferences,
    analytics,
    performanceTracker,
    errorTracker,
    experimentResolver,
    brightcoveRepository,
    audioFocusManager,
    playerController,
    profilesDataStore,
    dispatcherProvider,
    profilesRepository
), TVPlayStateChangedListener {

    /**
     * The content_type analytics field below reads the same constant directly rather than this
     * property.
     */
    override val mcContentType: McContentType = McContentType.COURSE_TRAILER

    override fun onActivityCreate() {
        super.onActivityCreate()
        // Runs after the base creation work, so the media session starts only once that setup has
        // finished.
        startMediaSession()
    }

    override fun onActivityPause(playerView: PlayerView) {
        // Unregistering first stops onPlayerStateChanged calls before the base pause runs.
        playerController.unregisterPlayerStateChangedListener()
        super.onActivityPause(playerView)
    }

    override fun onActivityResume(playerView: PlayerView) {
        super.onActivityResume(playerView)
        // Each resume reloads the trailer from position 0, so a trailer left partway restarts from
        // the beginning. The !! throws if the course data has no trailer id. The instructor
        // portrait serves as both fallback images.
        loadVideoViaBrightcoveApi(
            videoId = legacyCourseData.trailerVideoId!!,
            startPositionMillis = 0L,
            fallbackThumbNailUrl = legacyCourseData.instructorPortraitImageUrl,
            fallbackLargeImageUrl = legacyCourseData.instructorPortraitImageUrl,
            videoTitle = legacyCourseData.title
        )
        // Registering here pairs with the unregister in onActivityPause, so each resume and pause
        // cycle adds and removes the listener once.
        playerController.registerPlayerStateChangedListener(this)
    }

    override fun onCleared() {
        // Also unregisters on clear, which covers a view model cleared without a preceding pause.
        playerController.unregisterPlayerStateChangedListener()
        super.onCleared()
    }

    /**
     * Must be set by the host before onActivityResume or any analytics call; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    override lateinit var legacyCourseData: LegacyPlayerCourseData

    /**
     * Left empty, so any play request routed here has no effect; trailer playback starts only
     * through the load in onActivityResume.
     */
    override fun playCurrentVideo(position: Long) {
        // Do nothing
    }

    /**
     * Starts from the base map, and because put replaces values, these trailer fields win over any
     * same keys from the base. A missing trailer id becomes an empty string in content_id instead
     * of failing.
     */
    override fun getAnalyticsProperties(): MutableMap<String, Any> {
        return super.getAnalyticsProperties().apply {
            put("platform", super.app.getString(R.string.analytics_value_platform))
            put("screen", "TrailerPlayerActivity")
            put("content_type", McContentType.COURSE_TRAILER.assetKey)
            put("content_id", MediaAnalyticsUtils.getAnalyticsTrailerId(legacyCourseData.courseId, legacyCourseData.trailerVideoId ?: ""))
            put("content_title", application.getString(R.string.analytics_trailer_title))
        }
    }

    override fun onPlayerError(error: String) {
        analytics.track("Media Playback Interrupted", getAnalyticsProperties().apply {
            // Uses the same "method" key that onInterruption fills with the interruption value.
            put("method", error)
        })
    }

    override fun onHeartbeat() {
        analytics.track("Media Content Playing", getAnalyticsProperties())
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        // playbackState is ignored, so every callback logs Resumed when playWhenReady is true and
        // Paused otherwise, even if the flag has not changed.
        analytics.track(if (playWhenReady) "Media Playback Resumed" else "Media Playback Paused", getAnalyticsProperties())
    }

    override fun onSeekCompleted(pos: Long) {
        analytics.track("Media Playback Seek Completed", getAnalyticsProperties().apply {
            put("seek_from_position", pos)
        })
    }

    override fun onVideoCompleted() {
        // Both completion events are sent before the base class handles completion.
        analytics.track("Media Playback Completed", getAnalyticsProperties())
        analytics.track("Media Content Completed", getAnalyticsProperties())
        super.onVideoCompleted()
    }

    override fun onInterruption(interruptionMethod: AnalyticsValue.Companion.InterruptionMethod) {
        analytics.track("Media Playback Interrupted", getAnalyticsProperties().apply {
            put("method", interruptionMethod.value)
            // Only the app-backgrounded interruption carries position and total length, read from
            // the controller in seconds.
            if (interruptionMethod == AnalyticsValue.Companion.InterruptionMethod.APP_BACKGROUNDED) {
                put("position", playerController.getLastPlayingSecond())
                put("total_length", playerController.getTotalLengthSecond())
            }
        })
        super.onInterruption(interruptionMethod)
    }

    override fun onPauseClick() {
        super.onPauseClick()
        analytics.track("Media Playback Paused", getAnalyticsProperties())
    }

    override fun onPlayClick() {
        super.onPlayClick()
        analytics.track("Media Playback Resumed", getAnalyticsProperties())
    }

    override fun trackVideoPlayedEvent(videoMetaData: VideoMetaData) {
        analytics.track("Class Details Trailer Played", getAnalyticsProperties())
        // Each of the three start events gets a freshly built property map, so changes made to one
        // map do not reach the others.
        analytics.track("Media Playback Started", getAnalyticsProperties())
        analytics.track("Media Content Started", getAnalyticsProperties())
    }

}
