package com.mc.analytics

/**
 * Event and screen properties by name, as McAnalytics, SegmentAnalytics and the trackers take them.
 */
typealias AnalyticsProperties = Map<String, Any?>

/**
 * Per-integration switches by Segment integration name, handed to Segment's Options.setIntegration.
 */
typealias AnalyticsOptions = Map<String, Boolean>
