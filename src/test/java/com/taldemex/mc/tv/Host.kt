package com.taldemex.mc.tv

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.taldemex.stubserver.StubServer
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The host's part for the tests: the backend stand-in on this machine (one per test JVM, as it
 * holds port 443 for the fixed Brightcove and Algolia hosts; fresh data for each app start), and
 * starting the app as the launcher does.
 */
object Host {
    val backend: StubServer by lazy { StubServer().apply { start(0) } }

    /** What the TV launcher sends for the app: MAIN with LEANBACK_LAUNCHER. */
    val launchIntent: Intent
        get() = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LEANBACK_LAUNCHER)
            .setPackage(RuntimeEnvironment.getApplication().packageName)

    /** Resolves the launcher's intent through the manifest and starts that activity. */
    fun launch(): ActivityController<Activity> {
        val app = RuntimeEnvironment.getApplication()
        val target = app.packageManager.queryIntentActivities(launchIntent, 0).single().activityInfo.name
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(target) as Class<Activity>, launchIntent).setup()
    }
}

/**
 * Until [done] holds (failing after [ms]): runs the main looper 50 ms on (Robolectric's clock
 * moves only so, and the players' own threads wait on it) and sleeps 50 ms for the real threads.
 */
fun waitFor(what: String, ms: Long = 30_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + ms
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
        Thread.sleep(50)
    }
}

/** The next activity [from] starts, once it has started one. */
fun nextStarted(from: Activity): Intent {
    waitFor("${from.javaClass.simpleName} to start a screen") { shadowOf(from).peekNextStartedActivity() != null }
    return shadowOf(from).nextStartedActivity
}
