/*
 * Starts the app from its launcher with no saved token, follows the splash into the auth options
 * screen, and checks that screen's two buttons and how results flow back through it. The test
 * navigates nothing for real: each next screen is built by the test itself from the intent that
 * nextStarted returns, and each return is simulated by passing a result to receiveResult.
 */
package com.taldemex.mc.tv.start

import android.app.Activity
import android.content.Intent
import android.widget.Button
import com.taldemex.mc.tv.Host
import com.taldemex.mc.tv.R
import com.taldemex.mc.tv.nextStarted
import com.taldemex.mc.tv.ui.auth.LoginActivity
import com.taldemex.mc.tv.ui.auth.create.CreateAccountActivity
import com.taldemex.mc.tv.ui.auth.options.AuthOptionsActivity
import com.taldemex.mc.tv.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 2: the auth options' two choices, reached from the launcher while signed out. */
@RunWith(RobolectricTestRunner::class)
class AuthOptionsTest {

    @Test
    fun itsTwoChoicesOpenSignInAndCreateAccount() {
        val splash = Host.launch().get()
        // The intent comes from the splash, so the options screen receives the same extras it
        // would get in the app.
        val options = Robolectric.buildActivity(AuthOptionsActivity::class.java, nextStarted(splash)).setup().get()

        options.findViewById<Button>(R.id.loginBtn).performClick()
        assertOpens(options, LoginActivity::class.java)
        // Clicks and checks alternate, so each assertOpens reads the intent started by the click
        // just before it.
        options.findViewById<Button>(R.id.createAccountBtn).performClick()
        assertOpens(options, CreateAccountActivity::class.java)
    }

    @Test
    fun aCancelledSignInKeepsTheOptionsAndLeavingThemClosesTheApp() {
        val splash = Host.launch().get()
        val optionsIntent = nextStarted(splash)
        val options = Robolectric.buildActivity(AuthOptionsActivity::class.java, optionsIntent).setup().get()
        options.findViewById<Button>(R.id.loginBtn).performClick()
        // The options screen has to stay open after a cancelled sign-in so that another choice can
        // be made.
        shadowOf(options).receiveResult(nextStarted(options), Activity.RESULT_CANCELED, null)
        assertFalse(options.isFinishing)

        // When the options screen itself comes back cancelled, the splash finishes, and nothing is
        // left open.
        shadowOf(splash).receiveResult(optionsIntent, Activity.RESULT_CANCELED, null)
        assertTrue(splash.isFinishing)
    }

    private fun assertOpens(from: Activity, screen: Class<out Activity>) {
        val intent: Intent = nextStarted(from)
        // The intent is matched by the class name in its component, and the screen is then built
        // from it to show that it starts and becomes visible.
        assertEquals(screen.name, intent.component?.className)
        val opened = Robolectric.buildActivity(screen, intent).setup().get()
        assertTrue(opened.window.decorView.isShown)
    }
}
