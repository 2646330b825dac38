/*
 * Sends app analytics to Firebase Analytics. The constructor sets a 30-minute session timeout and
 * logs an app-open event. Every public method ends in trackEvent: screen and error calls each add
 * one property and then delegate. trackEvent turns the property map into a Bundle and drops events
 * whose names are over 40 characters. The conversion drops keys outside Firebase limits and values
 * of unsupported types, and it shortens long text. The Firebase instance is fetched once per
 * tracker and is shared by all calls.
 */
package com.mc.analytics.firebase

import android.app.Application
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

import java.util.concurrent.TimeUnit

class McFirebaseAnalyticsImpl(
    application: Application
) : DevAnalyticsTracker {
    private val context = application.applicationContext
    private val firebaseInstance = FirebaseAnalytics.getInstance(context)

    init {
        // 30 minutes converts to 1,800,000 ms, the unit this setter takes.
        firebaseInstance.setSessionTimeoutDuration(
            TimeUnit.MILLISECONDS.convert(SESSION_TIMEOUT_IN_MINUTES, TimeUnit.MINUTES)
        )
        // This call goes straight to Firebase, not through trackEvent, so the name-length check
        // does not run. Null means the event is sent with no parameters.
        firebaseInstance.logEvent(
            DevAnalyticsEvent.APP_OPEN.eventName,
            null
        )
    }

    private fun convertPropertiesMapBundle(properties: Map<String, Any?>?): Bundle? {
        // A null or empty map gives null, so the event is logged with no parameters.
        if (properties.isNullOrEmpty()) return null

        val bundle = Bundle()
        // Only Int, Long, Float, Double, Char and text values are copied. Any other value,
        // including null and Boolean, matches no branch of the when and is left out.
        properties
            .filter {
                // Keys must be 1 to 24 characters long. An empty key, or a key of 25 or more
                // characters, is dropped, not shortened.
                return@filter (
                        it.key.length in
                                1..FIREBASE_PROPERTY_KEY_MAX_LENGTH
                        )
            }
            .forEach { (key, value) ->
                when (value) {
                    is Int -> {
                        bundle.putInt(key, value)
                    }
                    is Long -> {
                        bundle.putLong(key, value)
                    }
                    is Float -> {
                        bundle.putFloat(key, value)
                    }
                    is Double -> {
                        bundle.putDouble(key, value)
                    }
                    is Char -> {
                        bundle.putChar(key, value)
                    }
                    is CharSequence -> {
                        // Blank text is skipped. Other text is cut to its first 100 characters, so
                        // a 150-character value keeps 100.
                        if (!value.isBlank()) {
                            bundle.putString(
                                /* key = */ key,

                                /* value = */ value
                                    .toString()
                                    .take(
                                        FIREBASE_PROPERTY_VALUE_MAX_LENGTH
                                    )
                            )
                        }
                    }
                    is String -> {
                        if (!value.isBlank()) {
                            bundle.putString(
                                /* key = */ key,

                                /* value = */ value.take(
                                    FIREBASE_PROPERTY_VALUE_MAX_LENGTH
                                )
                            )
                        }
                    }
                }
            }
        return bundle
    }

    override fun trackErrorEvent(errorCode: String, properties: Map<String, Any>) {
        // The map is copied so the caller's map is not changed. A caller entry under the
        // error-code key is overwritten.
        val errorProperties = properties.toMutableMap()
        errorProperties[PROPERTY_KEY_ERROR_CODE] = when {
            // Blank codes, such as whitespace only, are reported as unknown.
            errorCode.isBlank() -> PROPERTY_VALUE_ERROR_CODE_UNKNOWN
            else -> errorCode
        }
        trackEvent(DevAnalyticsEvent.ERROR, errorProperties)
    }

    override fun trackEvent(event: DevAnalyticsEvent, properties: Map<String, Any?>?) {
        // Names over 40 characters are dropped silently, not shortened, and their properties are
        // never converted.
        if (event.eventName.length <= FIREBASE_EVENT_NAME_MAX_LENGTH) {
            firebaseInstance.logEvent(event.eventName, convertPropertiesMapBundle(properties))
        }
    }

    override fun trackScreenOpen(screen: String, properties: Map<String, Any?>?) {
        // The screen name is added last, so it replaces any entry the caller passed under the same
        // key.
        trackEvent(
            DevAnalyticsEvent.SCREEN_OPEN,
            properties.orEmpty() + (FirebaseAnalytics.Param.SCREEN_NAME to screen)
        )
    }

    override fun trackScreenClose(screen: String, properties: Map<String, Any?>?) {
        trackEvent(
            DevAnalyticsEvent.SCREEN_CLOSE,
            properties.orEmpty() + (FirebaseAnalytics.Param.SCREEN_NAME to screen)
        )
    }

    internal companion object {
        const val PROPERTY_KEY_ERROR_CODE: String = "mc_error_code"
        const val PROPERTY_VALUE_ERROR_CODE_UNKNOWN: String = "unknown"

        private const val SESSION_TIMEOUT_IN_MINUTES = 30L

        /**
         * These limits are applied here so that out-of-range input is dropped or shortened before
         * it reaches Firebase.
         */
        private const val FIREBASE_EVENT_NAME_MAX_LENGTH = 40
        private const val FIREBASE_PROPERTY_KEY_MAX_LENGTH = 24
        private const val FIREBASE_PROPERTY_VALUE_MAX_LENGTH = 100
    }
}
