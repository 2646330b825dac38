package com.mc.core.analytics

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.mc.core.analytics.AnalyticsValue.Companion.InterruptionMethod
import com.mc.core.model.client.User
import com.segment.analytics.Traits
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.UUID
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * Wraps Segment and an optional Firebase tracker, and stamps every tracked event with the app
 * state and the current visit, player and media session ids.
 */
class McAnalytics(private val segment: SegmentAnalytics,
                  private val firebase: McFirebaseAnalytics?) {


    companion object {
        const val APP_BACKGROUNDED_MINUTES_CURFEW = 5
        const val IDLE_TIME_MINUTES_CURFEW = 30
    }


    /** Keep track of whether our app is backgrounded or not. */
    private var isBackgrounded = false

    /** The time at which the app was last backgrounded, or null while it is in the foreground. */
    private var lastAppBackgroundTimeMillis: Long? = null
    /**
     * Set at construction, so the idle check on the first event measures from when this object was
     * created.
     */
    private var lastEventTimeMillis: Long = getCurrentTime()

    /** [visitSessionId] the unique identifier of the current visit session, this is different from
     * the device ID in that it is reset after a long time in the background or a long idle time. */
    var visitSessionId: String = generateNewSessionId()
        private set

    /** [playerSessionId] the unique identifier of the current player session. It is blank while
     * no player session is active. */
    private var playerSessionId: String = ""

    /** [mediaSessionId] the unique identifier of the current media session. It is blank while
     * no media session is active. */
    private var mediaSessionId: String = ""

    /** Emits the reason playback was interrupted: the app was backgrounded or casting started. */
    private val interruptionSubject: PublishSubject<InterruptionMethod> = PublishSubject.create()
    val interruptionMethod: Observable<InterruptionMethod> = interruptionSubject.hide()

    /*
    * This property lets the class know if the user is casting. (TRUE is casting, FALSE is not.)
    * The lines under the backing field report an interruption when a user starts casting.
    * */
    var isCasting: Boolean = false
        set(value) {
            // Emits only on a false-to-true change, so setting true again while already casting
            // reports nothing.
            if (value && !field) {
                interruptionSubject.onNext(InterruptionMethod.STARTED_CASTING)
            }
            field = value
        }

    private val lifecycleObserver = object : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun onLifeCycleResume() {
            /*
            * Update any session ids that are refreshed based on how long we were backgrounded for.
            * */
            if (!isWithinBackgroundCurfew() && !isCasting) {
                resetSessions()
            }
            // Cleared only after the curfew check above, which needs the pause time.
            lastAppBackgroundTimeMillis = null
            isBackgrounded = false

        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        fun onLifeCyclePause() {
            lastAppBackgroundTimeMillis = getCurrentTime()
            isBackgrounded = true
            // While casting, backgrounding is not an interruption and keeps the current media
            // session.
            if (!isCasting) {
                interruptionSubject.onNext(InterruptionMethod.APP_BACKGROUNDED)
                // Sets a new media id even when none was active, so later events carry a
                // media_session_id.
                startNewMediaSession()
            }
        }
    }

    init {
        val lifecycle = ProcessLifecycleOwner.get().lifecycle
        lifecycle.addObserver(lifecycleObserver)
    }

    /** Tracks that video casting was initiated. */
    fun startedCasting(analyticsProperties: Map<String, Any>) {
        return track("Video casting initiated", analyticsProperties)
    }

    /** Forwards to Segment and, when present, Firebase. */
    fun trackScreenOpen(screen: String) {
        segment.trackScreenOpen(screen)
        firebase?.trackScreenOpen(screen)
    }

    fun trackScreenClose(screen: String, properties: Map<String, Any>? = null) {
        segment.trackScreenClose(screen, properties)
        firebase?.trackScreenClose(screen, properties)
    }

    fun track(event: String, properties: Map<String, Any>? = null) {
        track(event, properties, null)
    }

    fun track(event: String, properties: Map<String, Any>? = null,
              options: Map<String, Boolean>? = null) {
        // Must run before lastEventTimeMillis is updated. Otherwise the idle gap would always be
        // zero and sessions would never reset.
        updateSessionActivity()
        lastEventTimeMillis = getCurrentTime()

        // Copies the map so the caller's map is untouched. The keys below overwrite caller keys of
        // the same name.
        var mutProps: MutableMap<String, Any> = properties?.toMutableMap() ?: mutableMapOf()
        mutProps.put("app_backgrounded", isBackgrounded)
        mutProps.put("visit_session_id", visitSessionId)
        if (playerSessionId.isNotBlank()) {
            mutProps.put("player_session_id", playerSessionId)
        }
        if (mediaSessionId.isNotBlank()) {
            mutProps.put("media_session_id", mediaSessionId)
        }
        mutProps.put("playback_location", if (isCasting) "Google Cast" else "local")
        mutProps.put("picture_in_picture", false)
        // Segment gets the enriched copy and the options. Firebase gets only the caller's original
        // properties.
        segment.track(event, mutProps, options)
        firebase?.track(event, properties)
    }

    fun identify(traits: Traits, user: User? = null) {
        // Writes into the caller's Traits object. A missing subscription is sent as an empty
        // string.
        user?.let {
            traits["name"] = it.fullName
            traits["user_id"] = it.id
            traits["email"] = it.email
            traits["subscription_active"] = it.isSubscribed
            traits["subscription_id"] = it.currentSubscription?.id ?: ""
            traits["enrolled_courses"] = it.profile.enrolledCourses.map { it.course.slug }
        }
        segment.identify(traits, user?.id)
    }

    fun startNewPlayerSession() {
        playerSessionId = generateNewSessionId()
    }

    fun endPlayerSession() {
        playerSessionId = ""
    }

    fun startNewMediaSession() {
        mediaSessionId = generateNewSessionId()
    }

    fun endMediaSession() {
        mediaSessionId = ""
    }

    /**
     * The visit id always changes. Player and media ids change only while active, so ended
     * sessions stay blank.
     */
    private fun resetSessions() {
        visitSessionId = generateNewSessionId()
        if (playerSessionId.isNotBlank()) {
            playerSessionId = generateNewSessionId()
        }
        if (mediaSessionId.isNotBlank()) {
            mediaSessionId = generateNewSessionId()
        }
    }

    private fun generateNewSessionId(): String = UUID.randomUUID().toString()

    private fun getCurrentTime(): Long {
        return System.currentTimeMillis()
    }

    /** Return true if time spent outside of the main app window is less than
     * [APP_BACKGROUNDED_MINUTES_CURFEW] minutes. */
    private fun isWithinBackgroundCurfew(): Boolean {
        // The literal 5 matches APP_BACKGROUNDED_MINUTES_CURFEW. Minutes are truncated, so 4 min
        // 59 s counts as 4 and stays within the curfew.
        return lastAppBackgroundTimeMillis?.let { getElapsedTime(it) < 5 } ?: false
    }

    /** Convert the time elapsed since the given UNIX timestamp into whole minutes. */
    private fun getElapsedTime(timeInPast: Long): Long {
        // toMinutes truncates: 299_999 ms gives 4.
        return TimeUnit.MILLISECONDS.toMinutes(getCurrentTime() - timeInPast)
    }

    private fun updateSessionActivity() {
        // The literal 30 matches IDLE_TIME_MINUTES_CURFEW. A gap of exactly 30 minutes since the
        // last event resets the sessions.
        if (getElapsedTime(lastEventTimeMillis) >= 30) {
            resetSessions()
            Timber.d("Sessions refreshed: visitSessionId: $visitSessionId, playerSessionId: " +
                "$playerSessionId, mediaSessionId: $mediaSessionId")
        }
    }

}
