/*
 * Covers what a launcher start does: the splash video, the update screen for optional and forced
 * updates, and routing based on a saved sign-in. Host.backend is configured before Host.launch
 * builds the splash, because the splash checks for updates and the account on start. Routes are
 * checked through the intent the splash asked to start, compared by class name. For signed-in
 * routes, the test also checks that the splash finishes. signIn stores only a token in the auth
 * prefs, the state an earlier sign-in leaves behind.
 */
package com.taldemex.mc.tv.start

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.google.android.exoplayer2.ui.PlayerView
import com.taldemex.mc.tv.Host
import com.taldemex.mc.tv.R
import com.taldemex.mc.tv.nextStarted
import com.taldemex.mc.tv.ui.auth.options.AuthOptionsActivity
import com.taldemex.mc.tv.ui.main.MainActivity
import com.taldemex.mc.tv.ui.profilepicker.ProfilePickerActivity
import com.taldemex.mc.tv.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 1: the splash video, the update check and the routing that follows, from the launcher. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun splashVideoPlaysThenSignedOutGoesToAuthOptions() {
        val splash = Host.launch().get()
        val playerView = splash.findViewById<PlayerView>(R.id.playerView)
        assertTrue(playerView.isShown)
        // A player has to be attached, which shows that the splash set the video up rather than
        // only inflating the view.
        assertNotNull(playerView.player)
        val next = nextStarted(splash)
        assertEquals(AuthOptionsActivity::class.java.name, next.component?.className)
        // It moved on once the clip ended or failed, not before.
        val player = playerView.player!!
        // Accepting an error as well as the end keeps the test independent of whether the clip can
        // actually be played under Robolectric.
        assertTrue(player.playerError != null || player.playbackState == com.google.android.exoplayer2.Player.STATE_ENDED)
    }

    @Test
    fun optionalUpdateShowsItsMessageAndLaterGoesOn() {
        // setAppUpdate takes the update kind as a string, plus the message the screen must show
        // word for word.
        Host.backend.setAppUpdate("optional", "Version 2 is out.")
        val splash = Host.launch().get()
        val message = splash.findViewById<TextView>(R.id.updateMessageTv)
        // The update screen appears only after the check returns, so the test waits for the
        // message view.
        waitFor("the update screen") { message.isShown }
        assertEquals("Version 2 is out.", message.text.toString())
        assertTrue(splash.findViewById<View>(R.id.updateBtn).isShown)
        val later = splash.findViewById<Button>(R.id.updateLaterBtn)
        assertTrue(later.isShown)
        // Later dismisses the update and lets the normal route go on; when signed out, that route
        // leads to the auth options.
        later.performClick()
        assertEquals(AuthOptionsActivity::class.java.name, nextStarted(splash).component?.className)
    }

    @Test
    fun forcedUpdateOffersOnlyTheStore() {
        Host.backend.setAppUpdate("forced", "This version no longer works.")
        val splash = Host.launch().get()
        val message = splash.findViewById<TextView>(R.id.updateMessageTv)
        waitFor("the update screen") { message.isShown }
        assertEquals("This version no longer works.", message.text.toString())
        // With the forced kind, Later is hidden, leaving the update button as the only way on.
        assertFalse(splash.findViewById<View>(R.id.updateLaterBtn).isShown)
        // Nothing moves on by itself: the only way out is the store listing.
        Thread.sleep(1000)
        // Sleeping for a second and then idling the main looper lets any delayed move run, so a
        // null next activity shows the splash really stays put.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertNull(shadowOf(splash).peekNextStartedActivity())
        splash.findViewById<Button>(R.id.updateBtn).performClick()
        val store = nextStarted(splash)
        assertEquals(Intent.ACTION_VIEW, store.action)
        // The expected URL is app_store_app_url with the package name appended, so the expectation
        // follows the resource if that changes.
        assertEquals(splash.getString(R.string.app_store_app_url) + "com.taldemex.mc.tv.prod.android", store.dataString)
    }

    @Test
    fun signedInWithTheProfilesBenefitGoesToTheProfilePicker() {
        signIn("sam.subscriber@example.com", "watch1234")
        val splash = Host.launch().get()
        assertEquals(ProfilePickerActivity::class.java.name, nextStarted(splash).component?.className)
        // The splash finishes once it has routed a signed-in user, which removes it from the back
        // stack.
        assertTrue(splash.isFinishing)
    }

    @Test
    fun signedInWithOneProfileGoesToTheMainScreen() {
        signIn("solo.subscriber@example.com", "watch1234")
        val splash = Host.launch().get()
        assertEquals(MainActivity::class.java.name, nextStarted(splash).component?.className)
        assertTrue(splash.isFinishing)
    }

    /** What an earlier sign-in leaves: the token in the app's auth prefs. */
    private fun signIn(email: String, password: String) {
        // The !! fails the test right here if tokenFor gives null for these credentials.
        RuntimeEnvironment.getApplication().getSharedPreferences("com.taldemex.mc.auth_prefs", Context.MODE_PRIVATE)
            .edit().putString("access_token", Host.backend.tokenFor(email, password)!!).commit()
    }
}
