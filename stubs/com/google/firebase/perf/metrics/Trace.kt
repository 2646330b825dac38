// Stand-in for Firebase Performance Monitoring's Trace (com.google.firebase:firebase-perf), which
// is not on the class path here. It keeps its attributes and metrics in memory and, on stop, writes
// the trace's name, duration, attributes and metrics to the Android log under the tag
// "FirebasePerformance"; nothing is uploaded.
package com.google.firebase.perf.metrics

import android.os.SystemClock
import android.util.Log

class Trace internal constructor(private val name: String) {
    private val attributes = LinkedHashMap<String, String>()
    private val metrics = LinkedHashMap<String, Long>()
    private var startMillis = -1L
    private var stopped = false

    fun start() {
        if (startMillis < 0) startMillis = SystemClock.elapsedRealtime()
    }

    fun stop() {
        if (startMillis < 0 || stopped) return
        stopped = true
        val durationMillis = SystemClock.elapsedRealtime() - startMillis
        Log.d(TAG, "trace $name: $durationMillis ms, attributes $attributes, metrics $metrics")
    }

    fun putAttribute(attribute: String, value: String) {
        attributes[attribute] = value
    }

    fun incrementMetric(metricName: String, incrementBy: Long) {
        metrics[metricName] = (metrics[metricName] ?: 0L) + incrementBy
    }

    private companion object {
        const val TAG = "FirebasePerformance"
    }
}
