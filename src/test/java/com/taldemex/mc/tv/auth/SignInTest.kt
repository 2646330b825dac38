/*
 * Tests short-code sign-in. The login screen shows a code and a QR image, the code is activated on
 * Host.backend as if from another device, and the screen's polling picks up the outcome. The first
 * test follows success back through the options and splash screens: returnResult hands each
 * screen's result to the one that launched it, and then splash routes to main. The second test
 * expires all codes first and checks that polling neither signs anyone in nor replaces the code.
 */
package com.taldemex.mc.tv.auth

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import android.widget.TextView
import com.taldemex.mc.tv.Host
import com.taldemex.mc.tv.R
import com.taldemex.mc.tv.auth.AuthFlow.authPrefs
import com.taldemex.mc.tv.auth.AuthFlow.launch
import com.taldemex.mc.tv.auth.AuthFlow.next
import com.taldemex.mc.tv.auth.AuthFlow.returnResult
import com.taldemex.mc.tv.ui.auth.LoginActivity
import com.taldemex.mc.tv.ui.main.MainActivity
import com.taldemex.mc.tv.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SignInTest {
    @Before
    fun fresh() {
        Host.backend.reset()
        Host.backend.setPollingInterval(1)
    }

    @Test
    fun shortCodeActivatedElsewhereSignsInAndGoesOnToMain() {
        val splash = launch()
        // authOptions returns the options activity together with the intent that started it;
        // returnResult needs that intent later to deliver the result.
        val (options, optionsIntent) = AuthFlow.authOptions(splash)
        options.findViewById<android.view.View>(R.id.loginBtn).performClick()
        val (login, loginIntent) = next(options, LoginActivity::class.java)

        val code = login.findViewById<TextView>(R.id.loginCodeTv)
        waitFor("short code shown") { code.text.isNotEmpty() }
        // The code on screen must be the one the backend issued most recently.
        assertEquals(Host.backend.latestShortCode(), code.text.toString())
        val qr = login.findViewById<ImageView>(R.id.loginQRIv).drawable as BitmapDrawable
        // The QR image is rendered as a bitmap 200 pixels wide.
        assertEquals(200, qr.bitmap.width)

        // activate returns null on success and an error message otherwise, as the expired case
        // below shows.
        assertEquals(null, Host.backend.activate(code.text.toString(), "solo.subscriber@example.com", "watch1234"))
        waitFor("login finished") { login.isFinishing }
        // RESULT_OK from login is what lets the options and splash screens move on.
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        assertNotNull(authPrefs.getString("access_token", null))
        // The sign-in announced: the user and subscription fetches store what they found.
        waitFor("user stored") { authPrefs.getString("user_email", null) == "solo.subscriber@example.com" }
        waitFor("subscription stored") { authPrefs.getString("subscription_id", null) != null }

        // Results go back innermost first: login to options, then options to splash. After that,
        // splash starts main.
        returnResult(options, login, loginIntent)
        returnResult(splash, options, optionsIntent)
        next(splash, MainActivity::class.java)
    }

    /**
     * An expired code can no longer be activated on the stand-in; the screen goes on showing it and
     * polling (its own end comes fifteen minutes after polling began, on the device's real clock).
     */
    @Test
    fun expiredCodeSignsNoOneIn() {
        val splash = launch()
        val (options, _) = AuthFlow.authOptions(splash)
        options.findViewById<android.view.View>(R.id.loginBtn).performClick()
        val (login, _) = next(options, LoginActivity::class.java)
        val code = login.findViewById<TextView>(R.id.loginCodeTv)
        waitFor("short code shown") { code.text.isNotEmpty() }
        val shown = code.text.toString()

        Host.backend.expireShortCodes()
        assertEquals("That code has expired. Get a new code on your TV.", Host.backend.activate(shown, "solo.subscriber@example.com", "watch1234"))
        // A few polls later: still on the same code, nobody signed in.
        val later = System.currentTimeMillis() + 3500
        waitFor("polls") { System.currentTimeMillis() > later }
        assertFalse(login.isFinishing)
        assertEquals(shown, code.text.toString())
        assertNull(authPrefs.getString("access_token", null))
    }
}
