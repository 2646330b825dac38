// Stand-in for Firebase Performance Monitoring's FirebasePerformance (com.google.firebase:firebase-perf),
// which needs a configured FirebaseApp and is not on the class path here. It hands out Trace
// stand-ins that measure locally and report nothing.
package com.google.firebase.perf

import com.google.firebase.perf.metrics.Trace

class FirebasePerformance private constructor() {

    fun newTrace(traceName: String): Trace = Trace(traceName)

    companion object {
        private val instance = FirebasePerformance()

        @JvmStatic
        fun getInstance(): FirebasePerformance = instance
    }
}
