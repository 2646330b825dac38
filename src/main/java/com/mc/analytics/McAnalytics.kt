package com.mc.analytics

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import io.reactivex.rxjava3.core.Observable

import com.evvaria.contracts.user.ProfileMessenger
import com.mc.analytics.firebase.DevAnalyticsTracker
import com.mc.analytics.model.AnalyticsScreen
import com.mc.utils.i18n.CustomLocale

import timber.log.Timber

import io.reactivex.rxjava3.subjects.PublishSubject

import java.util.concurrent.TimeUnit

/**
 * Fans events out to Segment, with shared base properties, and to an optional Firebase tracker. It
 * starts new sessions after 5 minutes in background or 30 idle minutes between events.
 */
class McAnalytics(
    val segment: SegmentAnalytics,
    val firebase: DevAnalyticsTracker?,
    private val customLocale: CustomLocale,
    val sessionConfig: AnalyticsSessionConfigurator,
    private val profileMessenger: ProfileMessenger
) {
    companion object {
        // The duration the app can be backgrounded before a new session is created
        const val APP_BACKGROUNDED_MINUTES_CURFEW = 5

        // The duration the app spends in Ui idle before a new session is created
        const val IDLE_TIME_MINUTES_CURFEW = 30
    }

    /**
     * Emits only when an interruption begins. Subscribers get the read-only view below.
     */
    private val interruptionSubject = PublishSubject.create<AnalyticsValue.Companion.InterruptionMethod>()
    val interruptionMethod: Observable<AnalyticsValue.Companion.InterruptionMethod> = interruptionSubject.hide()

    // Used to track a player interruption when user casts
    var isCasting = false
        set(value) {
            // Emits only on a false-to-true change, so setting true twice emits once. The field is
            // updated after emitting, so a subscriber reading isCasting during onNext still sees
            // false.
            if (value && !field) interruptionSubject.onNext(AnalyticsValue.Companion.InterruptionMethod.STARTED_CASTING)
            field = value
        }

    // Used when user enters/exits PIP
    var isPictureInPicture = false
        set(value) {
            // Unlike isCasting, the field is set before emitting, so a subscriber reading
            // isPictureInPicture during onNext already sees true.
            if (value && !field) {
                field = value
                interruptionSubject.onNext(AnalyticsValue.Companion.InterruptionMethod.PIP_PLAYER)
            } else {
                field = value
            }
        }

    // Used by onLifeCycleResume to check the APP_BACKGROUNDED_MINUTES_CURFEW
    private var lastAppBackgroundTimeMillis: Long? = null

    // Used to know if we should check if a new session needs to be created
    private var lastEventTimeMillis: Long = getCurrentTime()

    // The current state of the app has to known in properties such as track
    private var isBackgrounded = false

    var experienceName: String? = null

    // Will track app backgrounded / foregrounded time using process lifecycle
    private val lifecycleObserver = object : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        fun onLifeCyclePause() {
            lastAppBackgroundTimeMillis = getCurrentTime()
            isBackgrounded = true
            // While casting, backgrounding is not reported as an interruption. The background time
            // is still recorded.
            if (!isCasting) {
                interruptionSubject.onNext(AnalyticsValue.Companion.InterruptionMethod.APP_BACKGROUNDED)
            }
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun onLifeCycleResume() {
            val isCurrentlyCasting = isCasting

            // A resume with no recorded pause, such as the first resume after process start,
            // counts as outside the curfew and resets sessions unless casting.
            if (!isWithinBackgroundCurfew() && !isCurrentlyCasting) {
                sessionConfig.resetSessions()
                segment.markNewSession(sessionConfig.visitSessionId)
            }

            // Cleared so a later resume without a matching pause is not measured against a stale
            // time.
            lastAppBackgroundTimeMillis = null
            isBackgrounded = false
        }
    }

    init {
        // Process-level events, so moving between activities does not count as backgrounding.
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver)
    }

    /**
     * Get all base properties each event can have associated to it such as visitId, sessionId, & isBackgrounded.
     */
    private fun getBaseProperties(
        properties: AnalyticsProperties? = null,
        playerSessionId: String,
        mediaSessionId: String
    ): AnalyticsProperties {
        // Works on a copy, so the caller's map is never mutated. The base keys below overwrite
        // caller keys with the same name.
        val baseProperties = properties?.toMutableMap() ?: mutableMapOf()

        baseProperties["app_backgrounded"] = isBackgrounded
        baseProperties["visit_session_id"] = sessionConfig.visitSessionId

        // Blank ids are left out instead of being sent as empty values.
        if (!playerSessionId.isNullOrBlank()) baseProperties["player_session_id"] = playerSessionId
        if (!mediaSessionId.isNullOrBlank()) baseProperties["media_session_id"] = mediaSessionId

        baseProperties["playback_location"] = if (isCasting) "Google Cast" else "local"
        baseProperties["picture_in_picture"] = isPictureInPicture

        // User Locale - each screen locale, can be any language
        baseProperties["user_locale"] = customLocale.locale.toLanguageTag()
        // Native Locale - from phone settings
        baseProperties["native_locale"] = customLocale.systemLocale.toLanguageTag()
        // Adding profile ID
        val profileId = profileMessenger.getCurrentProfileId()
        if (!profileId.isNullOrBlank()) {
            baseProperties["profile_id"] = profileId
        }

        return baseProperties
    }

    /**
     * Determines if enough time in Idle state has elapsed to reset session IDs
     */
    private fun updateSessionActivity() {
        // Whole minutes, truncated. 29m59s gives 29 and keeps the session, while 30m0s resets it.
        // Only the three-argument track() reaches this check; screen tracking and the
        // five-argument track() never do.
        val timeInIdle = getElapsedTime(lastEventTimeMillis)
        if (timeInIdle >= IDLE_TIME_MINUTES_CURFEW) {
            sessionConfig.resetSessions()
            segment.markNewSession(sessionConfig.visitSessionId)
        }
    }

    /**
     * Track user casts to Chromecast.
     */
    fun startedCasting(analyticsProperties: Map<String, Any>) {
        track("Video casting initiated", analyticsProperties)
    }

    fun track(
        event: String,
        properties: AnalyticsProperties? = null,
        options: AnalyticsOptions? = null
    ) {
        // The check must run before lastEventTimeMillis is updated, or the elapsed idle time would
        // always be 0.
        updateSessionActivity()
        lastEventTimeMillis = getCurrentTime()
        // Session ids are read after the possible reset, so this event already carries the new
        // ids.
        track(event, properties, options, sessionConfig.playerSessionId, sessionConfig.mediaSessionId)
    }

    /**
     * Track event with player or media sessionId.
     */
    fun track(
        event: String,
        properties: AnalyticsProperties? = null,
        options: AnalyticsOptions? = null,
        playerSessionId: String,
        mediaSessionId: String
    ) {

        // Skips the idle check and leaves lastEventTimeMillis untouched.
        val baseProperties = getBaseProperties(
            properties,
            playerSessionId,
            mediaSessionId
        )

        Timber.v("track event: $event properties: $baseProperties options: $options")
        segment.track(event, baseProperties, options)
    }

    fun trackScreenOpen(screen: AnalyticsScreen) = trackScreenOpen(screen.name, screen.properties)

    fun trackScreenOpen(screen: String, properties: AnalyticsProperties = mapOf()) {
        Timber.v("track screen open: $screen properties: $properties")
        segment.trackScreenOpen(screen, getBaseProperties(properties, sessionConfig.playerSessionId, sessionConfig.mediaSessionId))
        // Firebase gets only the caller's properties, without the base properties Segment
        // receives.
        firebase?.trackScreenOpen(screen, properties)
    }

    fun trackScreenClose(screen: AnalyticsScreen) = trackScreenClose(screen.name, screen.properties)

    fun trackScreenClose(screen: String, properties: AnalyticsProperties = mapOf()) {
        Timber.v("track screen close: $screen properties: $properties")
        segment.trackScreenClose(screen,getBaseProperties(properties, sessionConfig.playerSessionId, sessionConfig.mediaSessionId))
        firebase?.trackScreenClose(screen, properties)
    }

    private fun getCurrentTime() = System.currentTimeMillis()

    /**
     * Will return the elapsed time from a given starting point in time
     * @param lastTimeMillis - the given starting point in time
     * @return - the elapsed time in minutes from a given starting point
     */
    private fun getElapsedTime(lastTimeMillis: Long): Long {
        // If the clock moved backwards, this is negative and never reaches either curfew.
        val durationInMillis = getCurrentTime() - lastTimeMillis
        return TimeUnit.MILLISECONDS.toMinutes(durationInMillis)
    }

    /**
     * Calculates if enough time has passed since the app was backgrounded. If so new visitSession
     * and playerSession IDs need to be created.
     * @return - true if app can be backgrounded for x amount of minutes without creating a new
     * session. APP_BACKGROUNDED_MINUTES_CURFEW sets what the curfew actually is.
     */
    private fun isWithinBackgroundCurfew(): Boolean {
        lastAppBackgroundTimeMillis ?: return false

        val timeInBackgroundedMinutes = lastAppBackgroundTimeMillis?.let { getElapsedTime(it) }
        // Example: 4m59s gives 4 < 5, so the session is kept. 5m0s gives 5, so it is reset.
        return (timeInBackgroundedMinutes ?: 0) < APP_BACKGROUNDED_MINUTES_CURFEW
    }
}
