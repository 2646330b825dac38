// Stand-in for Firebase Analytics' FirebaseAnalytics (com.google.firebase:firebase-analytics), which
// needs Google Play services and a configured FirebaseApp and is not on the class path here. It
// sends nothing anywhere: each call is written to the Android log under the tag "FirebaseAnalytics".
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log

class FirebaseAnalytics private constructor() {

    fun setSessionTimeoutDuration(milliseconds: Long) {
        Log.d(TAG, "setSessionTimeoutDuration $milliseconds ms")
    }

    fun logEvent(name: String, params: Bundle?) {
        Log.d(TAG, "logEvent $name ${params?.keySet()?.associateWith { params.get(it) } ?: emptyMap<String, Any?>()}")
    }

    object Param {
        const val SCREEN_NAME = "screen_name"
    }

    companion object {
        private const val TAG = "FirebaseAnalytics"
        private val instance = FirebaseAnalytics()

        /**
         * One instance per process, as the real SDK gives.
         */
        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance
    }
}
