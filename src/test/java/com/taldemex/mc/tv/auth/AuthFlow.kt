package com.taldemex.mc.tv.auth

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.taldemex.mc.tv.Host
import com.taldemex.mc.tv.R
import com.taldemex.mc.tv.ui.auth.LoginActivity
import com.taldemex.mc.tv.ui.auth.options.AuthOptionsActivity
import com.taldemex.mc.tv.ui.splash.SplashActivity
import com.taldemex.mc.tv.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The steps a person takes from the launcher, shared by the auth tests. */
object AuthFlow {
    val app: Context get() = RuntimeEnvironment.getApplication()
    val authPrefs get() = app.getSharedPreferences("com.taldemex.mc.auth_prefs", Context.MODE_PRIVATE)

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
    fun launch(): SplashActivity = start { Host.launch().get() as SplashActivity }

    /** Starts a splash screen with [build] and lets its clip play out. */
    fun start(build: () -> SplashActivity): SplashActivity {
        // Started activities are recorded app-wide: forget those of earlier screens.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        val splash = build()
        // The clip plays for a while; the start-up checks (both update checks) answer meanwhile.
        val clipEnds = System.currentTimeMillis() + 1500
        waitFor("splash clip") { System.currentTimeMillis() > clipEnds }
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

    /**
     * Launcher → auth options → Log in; the short code shown is activated on the stand-in for [email];
     * the results go back as the system returns them. Returns the splash, which then routes on.
     */
    fun signIn(email: String, password: String): SplashActivity {
        val splash = launch()
        val (options, optionsIntent) = authOptions(splash)
        options.findViewById<View>(R.id.loginBtn).performClick()
        val (login, loginIntent) = next(options, LoginActivity::class.java)
        val code = login.findViewById<TextView>(R.id.loginCodeTv)
        waitFor("short code shown") { code.text.isNotEmpty() }
        assertEquals(null, Host.backend.activate(code.text.toString(), email, password))
        waitFor("signed in") { login.isFinishing }
        returnResult(options, login, loginIntent)
        returnResult(splash, options, optionsIntent)
        return splash
    }

    fun authOptions(splash: SplashActivity): Pair<AuthOptionsActivity, Intent> = next(splash, AuthOptionsActivity::class.java)
}
