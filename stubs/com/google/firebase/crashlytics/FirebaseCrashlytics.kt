// Stand-in for Firebase Crashlytics' FirebaseCrashlytics (com.google.firebase:firebase-crashlytics),
// which needs a configured FirebaseApp and is not on the class path here. Nothing is uploaded: log
// lines and recorded exceptions go to the Android log under the tag "FirebaseCrashlytics", and
// sendUnsentReports has no reports to send.
package com.google.firebase.crashlytics

import android.util.Log

class FirebaseCrashlytics private constructor() {

    fun log(message: String) {
        Log.i(TAG, message)
    }

    fun recordException(throwable: Throwable) {
        Log.w(TAG, "recordException", throwable)
    }

    fun sendUnsentReports() {
        Log.d(TAG, "sendUnsentReports: nothing to send")
    }

    companion object {
        private const val TAG = "FirebaseCrashlytics"
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
