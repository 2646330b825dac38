package com.taldemex.mc.tv.start

import android.app.Activity
import android.content.Intent
import android.os.Looper
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Until [done] holds (failing after [ms]): runs the main looper 50 ms on (Robolectric's clock
 * moves only so, and the players' own threads wait on it) and sleeps 50 ms for the real threads.
 */
internal fun waitFor(what: String, ms: Long = 10_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + ms
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (done()) return
        if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
        Thread.sleep(50)
    }
}

/** The next activity [from] starts, once it has started one. */
internal fun nextStarted(from: Activity): Intent {
    waitFor("${from.javaClass.simpleName} to start a screen") { shadowOf(from).peekNextStartedActivity() != null }
    return shadowOf(from).nextStartedActivity
}
