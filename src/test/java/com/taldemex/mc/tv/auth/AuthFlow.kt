package com.taldemex.mc.tv.auth

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import com.taldemex.mc.tv.Host
import com.taldemex.mc.tv.ui.auth.options.AuthOptionsActivity
import com.taldemex.mc.tv.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The steps a person takes from the launcher, shared by the auth tests. */
object AuthFlow {
    val app: Context get() = RuntimeEnvironment.getApplication()
    val authPrefs get() = app.getSharedPreferences("com.taldemex.mc.auth_prefs", Context.MODE_PRIVATE)

    /** Idles the main looper until [done] holds (bounded, as network work runs on real threads). */
    fun waitFor(what: String, seconds: Int = 10, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
        fail("timed out waiting for $what")
    }

    /** The activity [from] started last, started as the system does (for a result when it asked for one). */
    fun <T : Activity> next(from: Activity, cls: Class<T>): Pair<T, Intent> {
        val started = started(from, cls)
        return Robolectric.buildActivity(cls, started).setup().get() to started
    }

    /** The intent of the activity [from] started last, which must be [cls]. */
    fun started(from: Activity, cls: Class<*>): Intent {
        var started: Intent? = null
        waitFor(cls.simpleName) { started = shadowOf(from).nextStartedActivity; started != null }
        assertEquals(cls.name, started!!.component!!.className)
        return started!!
    }

    /** Launcher → splash (the clip played out) → the splash's next route. */
    fun launch(): SplashActivity {
        val splash = Host.launch().get() as SplashActivity
        waitFor("splash video") { shadowOf(Looper.getMainLooper()).idle(); true }
        splash.viewModel.onVideoEnded()
        return splash
    }

    /** Returns [child]'s result to [parent] as the system does when [child] finishes. */
    fun returnResult(parent: Activity, child: Activity, intent: Intent) {
        assertEquals(true, child.isFinishing)
        val sc = shadowOf(child)
        shadowOf(parent).receiveResult(intent, sc.resultCode, sc.resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun authOptions(splash: SplashActivity): Pair<AuthOptionsActivity, Intent> = next(splash, AuthOptionsActivity::class.java)
}
