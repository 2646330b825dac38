/*
 * Builds the process-wide Segment client with Appsflyer and Apptimize integrations, identifies the
 * device, and reports install, open and background events from the process lifecycle. The
 * companion turns plain maps into Segment Properties and Options, and the track overloads use them
 * before reaching the singleton through Analytics.with(context). The init block sets the singleton
 * before it calls identify or registers the observer, because both of those go through that
 * singleton. ON_START and ON_STOP share the isBackgrounded flag, so each open event can tell
 * whether it followed a stop.
 */
package com.mc.core.analytics

import android.app.Application
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.apptimize.segment.ApptimizeIntegration
import com.mc.core.R
import com.mc.core.model.DeviceInfo
import com.mc.core.utils.getBooleanPreference
import com.mc.core.utils.setBooleanPreference
import com.segment.analytics.Analytics
import com.segment.analytics.Options
import com.segment.analytics.Properties
import com.segment.analytics.Traits
import com.segment.analytics.android.integrations.appsflyer.AppsflyerIntegration

/** The class that instantiates the singleton instance of the Segment Analytics. Make sure that all
 * calls to Analytics, eventually find their way here. */
class SegmentAnalytics(
    val application: Application,
    val deviceInfo: DeviceInfo
) {

    companion object {

        /**
         * Each map entry is copied first and the screen name goes in last, so a "screen" key in
         * the map is overwritten by the screen argument.
         */
        fun convertToSegmentProperties(
            screen: String? = null,
            properties: Map<String, Any>? = null
        ): Properties {
            val segmentProps = Properties()
            if (screen == null && properties == null) {
                return segmentProps
            }
            properties?.forEach { (key, value) ->
                segmentProps.put(key, value)
            }
            screen?.let {
                segmentProps.put("screen", it)
            }
            return segmentProps
        }

        /**
         * Each entry switches one integration, named by its key, on or off; a null map gives null
         * options instead of an empty Options.
         */
        fun convertToSegmentOptions(options: Map<String, Boolean>? = null): Options? {
            options?.let { optionsMap ->
                return Options().apply {
                    optionsMap.forEach { (key, enabled) -> setIntegration(key, enabled) }
                }
            } ?: return null
        }

    }


    /**
     * This starts false, so the first ON_START after creation reports from_background as false.
     */
    private var isBackgrounded = false
    private val context: Context

    init {
        context = application.applicationContext

        // This has to run before identify and the observer below, because they reach Segment
        // through Analytics.with(context).
        Analytics.setSingletonInstance(
            Analytics
                .Builder(context, context.getString(R.string.mc_core_analytics_segment_id))
                .use(AppsflyerIntegration.FACTORY)
                .use(ApptimizeIntegration.FACTORY)
                .trackAttributionInformation()
                .build()
        )

        /* Identify the device, then track app start and install events */

        identify(Traits().apply {
            put("mc_os", "android")
            put("mc_os_version_number", deviceInfo.osVersionNumber)
            put("mc_os_version_name", deviceInfo.osVersionName)
            put("mc_manufacturer", deviceInfo.manufacturer)
            put("mc_device_model", deviceInfo.deviceModel)
            put("mc_device_name", deviceInfo.deviceName)
            put("mc_device_id", deviceInfo.deviceId)
            put("mc_app_version_number", deviceInfo.appVersionNumber)
            put("mc_app_version_name", deviceInfo.appVersionName)
            put("platform", deviceInfo.platform)
        })

        trackAppStartUp()
    }

    fun trackScreenOpen(screen: String) {
        Analytics.with(context).screen(screen)
        track("Screen Open", convertToSegmentProperties(screen))
    }

    fun trackScreenClose(screen: String? = null, properties: Map<String, Any>? = null) {
        track("Screen Close", convertToSegmentProperties(screen, properties))
    }

    fun track(event: String, properties: Map<String, Any>? = null) {
        // The converted value is a Segment Properties, so this call goes to the Properties
        // overload below and does not recurse.
        track(event, convertToSegmentProperties(properties = properties))
    }

    fun track(event: String, properties: Map<String, Any>? = null,
              options: Map<String, Boolean>? = null) {
        Analytics.with(context).track(
            event,
            convertToSegmentProperties(properties = properties),
            convertToSegmentOptions(options)
        )
    }

    fun track(event: String, properties: Properties? = null) {
        Analytics.with(context).track(event, properties)
    }

    /**
     * With a userId the traits are tied to that user; without one they stay on the anonymous
     * device identity.
     */
    fun identify(traits: Traits, userId: String? = null) {
        if (userId != null) {
            Analytics.with(context).identify(userId, traits, null)
        } else {
            Analytics.with(context).identify(traits)
        }
    }


    private fun trackAppStartUp() {

        val lifecycle = ProcessLifecycleOwner.get().lifecycle
        lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            fun onLifeCycleStart() {
                // The order matters: the open event reads isBackgrounded before it is cleared. If
                // the flag were reset first, every open would report from_background as false.
                trackAppFirstLaunch()
                trackAppLaunch()
                isBackgrounded = false

            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            fun onLifeCycleStop() {
                Analytics.with(context).track("Application Backgrounded")
                // This is only read by the next ON_START, which marks that open as coming from the
                // background.
                isBackgrounded = true
            }

            private fun getAppVersionAnalyticsProps(): Properties {
                // The capacity of 2 fits the two version entries added below.
                return Properties(2)
                    .apply {
                        put("app_version_number", deviceInfo.appVersionNumber)
                        put("app_version", deviceInfo.appVersionName)
                    }
            }

            fun trackAppFirstLaunch() {
                val pref = "first_launch"
                // The preference is set only after the install event is tracked, so "Application
                // Installed" is sent once while the preference persists.
                if (!application.getBooleanPreference(pref)) {
                    Analytics.with(context)
                        .track("Application Installed", getAppVersionAnalyticsProps())
                    application.setBooleanPreference(pref, true)
                }
            }

            private fun trackAppLaunch() {
                Analytics
                    .with(context)
                    .track("Application Opened", getAppVersionAnalyticsProps().apply {
                        // The flag comes from the previous ON_STOP, so it is true for every start
                        // except the first.
                        put("from_background", isBackgrounded)
                    })
            }

        })
    }

}
