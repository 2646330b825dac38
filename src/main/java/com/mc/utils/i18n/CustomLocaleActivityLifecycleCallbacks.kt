/*
 * Adapts a single function into Activity lifecycle callbacks: only creation events reach the
 * callback, and every other lifecycle event is ignored. Registering it on an Application runs the
 * callback once for each Activity created afterwards.
 */
package com.mc.utils.i18n

import android.app.Activity
import android.app.Application
import android.os.Bundle

class CustomLocaleActivityLifecycleCallbacks(private val callback: (Activity) -> Unit) : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstance: Bundle?) = callback.invoke(activity)
    override fun onActivityDestroyed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityStopped(activity: Activity) {}
}
