/*
 * Implements every tracker call as a no-op, so code can call the analytics methods without any
 * data being recorded or sent.
 */
package com.mc.analytics.firebase

internal class DummyDevAnalyticsTracker : DevAnalyticsTracker {
    override fun trackEvent(event: DevAnalyticsEvent, properties: Map<String, Any?>?) {
        // no-op
    }

    override fun trackScreenOpen(screen: String, properties: Map<String, Any?>?) {
        // no-op
    }

    override fun trackScreenClose(screen: String, properties: Map<String, Any?>?) {
        // no-op
    }

    override fun trackErrorEvent(errorCode: String, properties: Map<String, Any>) {
        // no-op
    }
}
