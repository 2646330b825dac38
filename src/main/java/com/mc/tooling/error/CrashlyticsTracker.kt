/*
 * Records exceptions and breadcrumb messages in Firebase Crashlytics and reports each recorded
 * exception as an analytics error event through the injected tracker. After each exception it also
 * asks for a throttled manual upload of pending reports. The only shared state is the last-upload
 * time, which is set when the tracker is built. Because of that, no upload can be triggered during
 * a tracker's first 90 seconds.
 */
package com.mc.tooling.error

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evvaria.contracts.error.ErrorAnalyticsTracker
import com.evvaria.contracts.error.ErrorTracker
import com.evvaria.contracts.error.MCException
import java.util.concurrent.TimeUnit

class CrashlyticsTracker(private val analyticsTracker: ErrorAnalyticsTracker): ErrorTracker {

    private var lastReportsUploadTimeInMillis: Long
    private val crashlytics: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()

    init {
        lastReportsUploadTimeInMillis = System.currentTimeMillis()
    }

    // Manually sends unsent reports, at most once every MIN_DURATION_BETWEEN_UPLOADS_IN_SECONDS.
    private fun sendUnsentReports() {
        val currentTimeMillis = System.currentTimeMillis()
        val durationSinceLastUploadInMillis = currentTimeMillis - lastReportsUploadTimeInMillis
        // Seconds are truncated, so 89,999 ms gives 89 and skips, while 90,000 ms gives 90 and
        // uploads; abs makes a backward clock jump of 90 s or more count too.
        val durationInSeconds = Math.abs(TimeUnit.MILLISECONDS.toSeconds(durationSinceLastUploadInMillis))
        if (durationInSeconds >= MIN_DURATION_BETWEEN_UPLOADS_IN_SECONDS) {
            crashlytics.sendUnsentReports()
            lastReportsUploadTimeInMillis = currentTimeMillis
        }
    }

    override fun log(message: String) {
        // Messages longer than 500 characters are cut to their first 500; shorter ones pass
        // unchanged.
        val trimmedMessage = message.take(MAX_ERROR_MESSAGE_LENGTH)
        crashlytics.log(trimmedMessage)
    }

    override fun log(exception: Exception) {
        crashlytics.recordException(exception)
        // Plain exceptions carry no code of their own, so analytics receives "unknown" with no
        // metadata.
        trackErrorInAnalytics(ANALYTICS_VALUE_ERROR_CODE_UNKNOWN, emptyMap())

        sendUnsentReports()
    }

    override fun log(exception: MCException, additionalMetadata: Map<String, Any>?) {
        crashlytics.recordException(exception)
        // Null metadata becomes an empty map, so the analytics tracker never gets null.
        val analyticsData = additionalMetadata ?: emptyMap()
        trackErrorInAnalytics(exception.analyticsErrorCode, analyticsData)

        sendUnsentReports()
    }

    private fun trackErrorInAnalytics(errorCode: String, additionalMetadata: Map<String, Any>){
        analyticsTracker.trackErrorEvent(errorCode, additionalMetadata)
    }

    companion object {
        // min duration between reports uploads in seconds
        private const val MIN_DURATION_BETWEEN_UPLOADS_IN_SECONDS = 90L

        const val MAX_ERROR_MESSAGE_LENGTH = 500
        const val ANALYTICS_VALUE_ERROR_CODE_UNKNOWN = "unknown"
    }
}
