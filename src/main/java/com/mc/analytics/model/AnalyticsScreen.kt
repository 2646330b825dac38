/*
 * Holds a screen name and its analytics properties, which are empty by default.
 */
package com.mc.analytics.model

data class AnalyticsScreen(
    val name: String,
    val properties: Map<String, Any> = emptyMap()
)
