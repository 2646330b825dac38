package com.mc.core.player.cast

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.gms.cast.MediaQueueItem
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.CastState
import com.google.android.gms.cast.framework.CastStateListener
import com.google.android.gms.cast.framework.SessionManagerListener
import com.mc.analytics.McAnalytics
import com.mc.core.di.FeatureScope
import com.mc.core.utils.hasGooglePlayServices
import com.mc.utils.prefs.MCPreferenceManager
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import timber.log.Timber

/**
 * A [FeatureScope] module that manages Chromecast support, setting it up and tearing it down
 * during each onStart and onStop of the process.
 */
@FeatureScope
class CastModule(
    private val appContext: Context,
    private val prefManager: MCPreferenceManager,
    private val analytics: McAnalytics
) {
    /**
     * Each observer is held at most once. The list is emptied on every process ON_STOP, so
     * observers must re-add themselves after returning to the foreground.
     */
    private val castObservers = mutableListOf<ChromecastObserver>()

    private var castSession: CastSession? = null
    private var castContext: CastContext? = null

    private var sessionManagerListener: SessionManagerListener<CastSession>? = null
    private var areListenersAdded = false
    private var chromecastMediaProvider: ChromecastMediaProvider? = null

    interface ChromecastObserver {
        fun onCastVideoPlayStarted()
    }

    /**
     * Provides the media to play on Chromecast.
     */
    interface ChromecastMediaProvider {
        val chromecastMedia: ChromecastMedia?
        fun fetchChromecastMedia()
        fun onChromecastMediaReceived(
            chromecastMediaList: List<ChromecastMedia>,
            contentId: String
        )
    }

    /**
     * False when castContext is null, e.g. without Play Services or after a failed
     * getSharedInstance.
     */
    fun isConnectedOrConnecting(): Boolean = castContext?.castState == CastState.CONNECTED ||
        castContext?.castState == CastState.CONNECTING

    /**
     * Sets the cast media provider.
     * @param castMediaProvider The object that will provide the chromecast UI with content data
     */
    fun setCastMediaProvider(castMediaProvider: ChromecastMediaProvider) {
        chromecastMediaProvider = castMediaProvider
    }

    fun clearCastMediaProvider() {
        chromecastMediaProvider = null
    }

    /**
     * Add a [ChromecastObserver] to the internal list of observers to be notified when
     * playback on Chromecast starts.
     * @param castObserver The observer to add
     */
    fun addChromecastObserver(castObserver: ChromecastObserver) {
        if (!castObservers.contains(castObserver)) {
            castObservers.add(castObserver)
        }
    }

    /**
     * Remove the previously added [ChromecastObserver].
     * @param castObserver The observer to remove
     */
    fun removeChromecastObserver(castObserver: ChromecastObserver) {
        castObservers.remove(castObserver)
    }

    /**
     * Play multiple remote media items. It should be called after a sender has connected to the
     * cast session or the cast session is already connected beforehand.
     *
     * Also fires off an [ChromecastObserver#onCastVideoPlayStarted] event.
     *
     * @param media List of items to add to the queue
     * @param startIndex Index of item to play first
     */
    fun playRemoteMedia(media: List<ChromecastMedia>, startIndex: Int = 0) {
        // Local copy so the null check holds for the rest of the method, even though the property
        // is mutable.
        val castSession = castSession
        if (castSession == null) {
            Timber.w("castSession is null")
            return
        }
        val remoteMediaClient = castSession.remoteMediaClient
        if (remoteMediaClient == null) {
            Timber.w("remoteMediaClient is null")
            return
        }

        val mediaQueueItems = mutableListOf<MediaQueueItem>()
        media.forEachIndexed { i, item ->
            val mediaInfo = item.toMediaInfo()
            val mediaTracks = mediaInfo.mediaTracks
            // Captions turn on the first track only when the preference is set and tracks exist.
            // Otherwise an empty array leaves no track active.
            val activeTrack = if (
                prefManager.sessionPrefs.getBoolean("captions_enabled", false) &&
                mediaTracks?.isNotEmpty() == true
            ) {
                longArrayOf(mediaTracks.first().id)
            } else {
                longArrayOf()
            }

            // Only the item at startIndex resumes from its saved position; the others start at 0.
            // Example: 95,500 ms truncates to 95 s, which becomes 95.0.
            val startTime = if (i == startIndex) {
                TimeUnit.MILLISECONDS.toSeconds(
                    item.videoMetaData.startPositionMillis
                ).toDouble()
            } else {
                DEFAULT_START_POSITION_SECONDS
            }

            mediaQueueItems.add(
                MediaQueueItem.Builder(mediaInfo)
                    .setAutoplay(true)
                    .setStartTime(startTime)
                    .setActiveTrackIds(activeTrack)
                    .setPlaybackDuration(item.castDurationSeconds)
                    .setPreloadTime(AUTO_PLAY_PRELOAD_TIME_SECONDS)
                    .build()
            )
        }
        // The receiver begins at startIndex, and the queue stops after the last item instead of
        // repeating.
        remoteMediaClient.queueLoad(
            mediaQueueItems.toTypedArray(),
            startIndex,
            MediaStatus.REPEAT_MODE_REPEAT_OFF,
            JSONObject()
        )
        // Observers fire once queueLoad is issued, not when the receiver confirms playback.
        castObservers.forEach { it.onCastVideoPlayStarted() }
    }

    fun onMediaChanged() {
        loadRemoteMedia()
    }

    fun trackCastError(error: Int) {
        analytics.track(
            "Video casting failed",
            mapOf(
                "error_code" to error
            )
        )
    }

    /**
     * With no session nothing is fetched. onApplicationConnected calls this again once a session
     * starts or resumes.
     */
    private fun loadRemoteMedia() {
        if (castSession == null) {
            return
        }
        chromecastMediaProvider?.fetchChromecastMedia()
    }

    /**
     * Setup the CastContext, CastSession, session manager listener and CastState listener.
     *
     * Called on creation and in [Lifecycle.Event.ON_START].
     */
    fun setup() {
        // The context must be initialized first; with a null castContext, both listener
        // registrations are skipped through the safe calls.
        initChromecast()
        initSessionManagerListener()
        sessionManagerListener?.let {
            if (areListenersAdded) return
            castContext?.sessionManager?.addSessionManagerListener(it, CastSession::class.java)
            initCastStateListener()
            areListenersAdded = castContext != null
        } ?: Timber.e(NullPointerException("Failed to initialize sessionManagerListener"))
    }

    /**
     * Teardown the session manager listener, CastSession and CastState listener.
     *
     * Called in [Lifecycle.Event.ON_STOP].
     */
    private fun teardown() {
        castObservers.clear()
        sessionManagerListener?.let { sessionManagerListener ->
            castContext?.sessionManager?.removeSessionManagerListener(
                sessionManagerListener,
                CastSession::class.java
            )
        }
        // After this, playRemoteMedia and loadRemoteMedia do nothing until a session starts or
        // resumes. castContext is kept.
        castSession = null
        removeCastStateListener()
        areListenersAdded = false
    }

    private fun initChromecast() {
        if (!hasGooglePlayServices(appContext)) {
            return
        }

        // After teardown castSession is null, so each ON_START re-reads currentCastSession and
        // picks up a session still running on the receiver.
        if ((castContext != null) && (castSession != null)) {
            return
        }

        // A failure is only logged. castContext keeps its previous value, possibly null, and later
        // cast calls become no-ops.
        try {
            castContext = CastContext.getSharedInstance(appContext)
        } catch (e: Exception) {
            Timber.e(Throwable("Error while initializing CastContext.", e))
        }

        castSession = castContext?.sessionManager?.currentCastSession
    }

    private fun initSessionManagerListener() {
        // One instance is reused, so removal in teardown matches the instance added in setup.
        if (sessionManagerListener != null) {
            return
        }

        sessionManagerListener = object : SessionManagerListener<CastSession> {
            override fun onSessionStarting(session: CastSession) {}

            override fun onSessionResumed(session: CastSession, wasSuspended: Boolean) {
                onApplicationConnected(session)
            }

            override fun onSessionStarted(session: CastSession, sessionId: String) {
                onApplicationConnected(session)
            }

            // Start and resume failures report the framework's error code to analytics.
            override fun onSessionStartFailed(session: CastSession, error: Int) {
                trackCastError(error)
            }

            override fun onSessionEnded(session: CastSession, error: Int) {}

            // Analytics media and player sessions end when the cast session starts ending.
            override fun onSessionEnding(session: CastSession) {
                analytics.sessionConfig.endMediaSession()
                analytics.sessionConfig.endPlayerSession()
            }

            override fun onSessionResuming(session: CastSession, sessionId: String) {}

            override fun onSessionResumeFailed(session: CastSession, error: Int) {
                trackCastError(error)
            }

            override fun onSessionSuspended(session: CastSession, reason: Int) {}

            private fun onApplicationConnected(castSession: CastSession) {
                this@CastModule.castSession = castSession
                loadRemoteMedia()
            }
        }
    }

    private val lifecycleObserver = object : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        fun onLifeCycleStart() {
            setup()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun onLifeCycleStop() {
            teardown()
        }
    }

    private fun initCastStateListener() {
        castContext?.addCastStateListener(castStateListener)
    }

    private fun removeCastStateListener() {
        castContext?.removeCastStateListener(castStateListener)
    }

    /**
     * Casting counts as active while connecting as well as when connected.
     */
    private val castStateListener = CastStateListener { state ->
        analytics.setCasting(state == CastState.CONNECTED || state == CastState.CONNECTING)
    }

    /**
     * Must stay below lifecycleObserver and castStateListener. Initializers run in textual order,
     * and setup() registers castStateListener.
     */
    init {
        // If the process is already started, addObserver delivers ON_START immediately, so setup()
        // may also run here. The listeners are added only once until teardown.
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver)
        setup()
    }

    private companion object {
        private const val DEFAULT_START_POSITION_SECONDS = 0.0

        /**
         * The MediaQueueItem's preloadTime specifies the playback time of the current item
         * when the player should trigger playback of the next item in the queue. Note that
         * this will be ignored for the last item in the queue, but it is useful to set
         * this to a sufficiently large number to give the player enough time to load the
         * second item into memory and prepare it for a seamless transition.
         */
        private const val AUTO_PLAY_PRELOAD_TIME_SECONDS = 15.0
    }
}
