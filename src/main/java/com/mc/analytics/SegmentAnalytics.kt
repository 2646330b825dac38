package com.mc.analytics

import android.app.Application
import android.content.Context

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import com.evvaria.contracts.DeviceInfo
import com.mc.analytics.debugger.AnalyticsDebugger
import com.mc.utils.experiments.ExperimentationIdManager
import com.mc.utils.getBooleanPreference
import com.mc.utils.setBooleanPreference

import com.segment.analytics.Analytics
import com.segment.analytics.Options
import com.segment.analytics.Properties
import com.segment.analytics.Traits

import com.segment.analytics.android.integrations.appsflyer.AppsflyerIntegration

/**
 * Segment analytics logger
 *
 * @param application                        the app
 * @param deviceInfo                         the device info provider
 * @property experimentationIdManager        provides the experimentation id sent with every event
 * @property analyticsDebugger               the debugger that records the tracked events and screens
 *
 */
class SegmentAnalytics(
    val application: Application,
    val deviceInfo: DeviceInfo,
    val experimentationIdManager: ExperimentationIdManager,
    private val analyticsDebugger: AnalyticsDebugger,
) : AnalyticsTracker {

    companion object {
        private const val CANONICAL_ID_KEY = "canonical_id"
    }

    /**
     * Holds the application context.
     */
    private val context: Context = application.applicationContext
    private var isBackgrounded = false

    init {
        val keyId = context.getString(R.string.mc_core_analytics_segment_id)
        val analytics = Analytics.Builder(context, keyId)
            .use(AppsflyerIntegration.FACTORY)
            .build()
        // Analytics.with(context) calls below return this singleton, so it is installed before any
        // identify or track call.
        Analytics.setSingletonInstance(analytics)

        val traits = Traits().apply {
            putValue(SegmentIdentifier.MC_OS, "android")
            putValue(SegmentIdentifier.MC_OS_VERSION_NUMBER, deviceInfo.osVersionNumber)
            putValue(SegmentIdentifier.MC_OS_VERSION_STRING, deviceInfo.osVersionName)
            putValue(SegmentIdentifier.MC_DEVICE_MANUFACTURER, deviceInfo.manufacturer)
            putValue(SegmentIdentifier.MC_DEVICE_MODEL, deviceInfo.deviceModel)
            putValue(SegmentIdentifier.MC_DEVICE_NAME, deviceInfo.deviceName)
            putValue(SegmentIdentifier.MC_DEVICE_ID, deviceInfo.deviceId)
            putValue(SegmentIdentifier.MC_APP_VERSION_NUMBER, deviceInfo.appVersionNumber)
            putValue(SegmentIdentifier.MC_APP_VERSION_NAME, deviceInfo.appVersionName)
            putValue(SegmentIdentifier.PLATFORM, deviceInfo.platform)
        }

        // Device traits are identified before lifecycle tracking starts, so launch events follow
        // them.
        identify(traits)
        trackAppStartUp()
    }

    /**
     * Null options give null, which leaves Segment's default integration settings.
     */
    private fun convertToSegmentOptions(options: AnalyticsOptions? = null): Options? {
        return options?.let { options ->
            Options().apply {
                options.forEach { (key, value) ->
                    if ("Segment.io" == key) throw IllegalArgumentException("Segment integration cannot be enabled or disabled.")
                    setIntegration(key, value)
                }
            }
        }
    }

    private fun convertToSegmentProperties(properties: AnalyticsProperties? = null): Properties {
        return Properties().apply {
            // Put first, so a caller property named canonical_id overwrites it.
            put(CANONICAL_ID_KEY, experimentationIdManager.getExperimentationId())
            properties?.forEach { entry ->
                put(entry.key, entry.value)
            }
        }
    }

    private fun trackAppStartUp() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : LifecycleObserver {
            private fun getAppVersionAnalyticsProps() = Properties(0).apply {
                put("app_version_number", deviceInfo.appVersionNumber)
                put("app_version", deviceInfo.appVersionName)
            }

            private fun trackAppLaunch() {
                Analytics.with(context).track(
                    "Application Opened",
                    getAppVersionAnalyticsProps().apply {
                        // False on a cold start, true when returning after ON_STOP.
                        put("from_background", isBackgrounded)
                    },
                    null
                )
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            fun onLifeCycleStart() {
                // Runs before trackAppLaunch, so on a first run Application Installed is sent
                // before Application Opened.
                trackAppFirstLaunch()
                trackAppLaunch()
                // triggered for both an app start and app resume from background
                if (!isBackgrounded) analyticsDebugger.clearEvents()
                isBackgrounded = false
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            fun onLifeCycleStop() {
                Analytics.with(context).track("Application Backgrounded", null, null)
                isBackgrounded = true
            }

            fun trackAppFirstLaunch() {
                // Sent on every start until the flag is stored, which happens only after the
                // install event is tracked.
                if (!application.getBooleanPreference("first_launch")) {
                    Analytics.with(context).track("Application Installed", getAppVersionAnalyticsProps(), null)
                    application.setBooleanPreference("first_launch", true)
                }
            }
        })
    }

    /**
     * Called to identify the user.
     *
     * The 'userId' can be null. Sending identity traits without a known
     * 'userId' is supported, but should be used with care.
     */
    fun identify(traits: Traits, userId: String? = null) {
        // Without a userId, the traits are identified with a null userId.
        userId?.let { Analytics.with(context).identify(it, traits, null) } ?: Analytics.with(context)
            .identify(null, traits, null)
    }

    internal fun markNewSession(visitSessionId: String) {
        val traits = Traits().apply {
            // Sent as a user trait, so later events carry the new visit session id.
            put("visit_session_id", visitSessionId)
        }
        identify(traits)
    }

    /**
     * Called when a user performs an action.
     *
     * Event name should be of the format "Category Action", where the action is in past tense.
     * For example: Order Completed
     *
     * @param event The event name.
     * @param properties the event properties
     * @param options the integration options
     */
    fun track(
        event: String,
        properties: AnalyticsProperties? = null,
        options: AnalyticsOptions? = null
    ) {
        addDebuggerTrack(event, properties, options)
        Analytics.with(context)
            .track(event, convertToSegmentProperties(properties), convertToSegmentOptions(options))
    }

    override fun trackEvent(event: String, properties: AnalyticsProperties?) {
        addDebuggerTrack(event, properties)
        Analytics.with(context).track(event, convertToSegmentProperties(properties), null)
    }

    /**
     * Called to let the server know a screen has been closed
     *
     * @param screen - The screen to dismiss
     * @param properties - The properties
     */
    override fun trackScreenClose(screen: String, properties: AnalyticsProperties?) {
        // "screen" is added after conversion, so it overrides a caller property of the same name.
        val segProperties = convertToSegmentProperties(properties).apply {
            put("screen", screen)
        }
        addDebuggerScreenTrack(screen, segProperties)
        // Screen close is reported as a plain "Screen Close" track event.
        track("Screen Close", segProperties)
    }

    /**
     * Called to let the server know a screen has been opened
     *
     * @param screen - The screen name, this name will also appear as the "screen" property of the Screen Open event
     * @param properties - The properties
     */
    override fun trackScreenOpen(screen: String, properties: AnalyticsProperties?) {
        // Two calls go out. A Segment screen call carries these properties without a "screen" key.
        // A "Screen Open" track event is built from a fresh conversion with "screen" added.
        val segProperties = convertToSegmentProperties(properties)
        addDebuggerScreenTrack(screen, segProperties)
        Analytics.with(context).screen(screen, segProperties)

        track("Screen Open", convertToSegmentProperties(properties).apply {
            put("screen", screen)
        })
    }

    /**
     * Called to send analytics event
     * @param eventName - The name of the event to send an analytic for
     * @param properties - The [Properties]
     */
    private fun track(eventName: String, properties: Properties? = null) {
        addDebuggerTrack(eventName, properties)
        // Null options leave Segment's default integrations.
        Analytics.with(context).track(eventName, properties, null)
    }

    private fun addDebuggerScreenTrack(screenName: String, properties: AnalyticsProperties? = null) {
        analyticsDebugger.addScreenEvent(screenName, properties)
    }

    private fun addDebuggerTrack(event: String, properties: AnalyticsProperties? = null, options: AnalyticsOptions? = null) {
        analyticsDebugger.addEvent(event, properties, options)
    }
}
