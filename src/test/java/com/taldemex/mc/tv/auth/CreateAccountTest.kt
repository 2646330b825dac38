/*
 * Drives the create-account screen against the test backend. The screen is opened from the
 * launcher's auth options or built directly; the test waits for the GDPR answer that reveals the
 * form, types an email and password, and submits. The tests check the opt-in box for each device
 * region set through Robolectric qualifiers, and the local checks that stop bad input. They also
 * check what is stored in the auth preferences and on the backend after a success, a taken email,
 * or an account the TV app does not support. Each test resets the backend first, so accounts made
 * by one test do not exist in the next.
 */
package com.taldemex.mc.tv.auth

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.taldemex.mc.tv.Host
import com.taldemex.mc.tv.R
import com.taldemex.mc.tv.auth.AuthFlow.authPrefs
import com.taldemex.mc.tv.auth.AuthFlow.launch
import com.taldemex.mc.tv.auth.AuthFlow.next
import com.taldemex.mc.tv.auth.AuthFlow.returnResult
import com.taldemex.mc.tv.auth.AuthFlow.started
import com.taldemex.mc.tv.ui.auth.create.CreateAccountActivity
import com.taldemex.mc.tv.ui.purchases.SubscriptionPurchasesActivity
import com.taldemex.mc.tv.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class CreateAccountTest {
    @Before
    fun fresh() = Host.backend.reset()

    private fun Activity.text(id: Int) = findViewById<TextView>(id)

    /** The form once the GDPR answer has arrived. */
    private fun ready(screen: CreateAccountActivity): CreateAccountActivity {
        // Nothing is typed or clicked before the GDPR layout with its submit button is visible.
        waitFor("GDPR answer") { screen.findViewById<View>(R.id.gdprAndButtonLayout).visibility == View.VISIBLE }
        return screen
    }

    private fun submit(screen: CreateAccountActivity, email: String, password: String) {
        screen.findViewById<EditText>(R.id.emailEt).setText(email)
        screen.findViewById<EditText>(R.id.passwordEt).setText(password)
        screen.findViewById<View>(R.id.createAccountSubmitBtn).performClick()
    }

    /**
     * Built directly rather than from auth options, so it has no calling screen to return a result
     * to.
     */
    private fun open() = ready(Robolectric.buildActivity(CreateAccountActivity::class.java).setup().get())

    private fun errorShown(screen: CreateAccountActivity): String {
        val error = screen.text(R.id.createAccountErrorTv)
        // Waits for the form to show again as well as the message, so the text is read only once
        // the screen has settled on the error.
        waitFor("error shown") { error.visibility == View.VISIBLE && screen.findViewById<View>(R.id.createAccountFormLayout).isShown }
        return error.text.toString()
    }

    @Test
    @Config(qualifiers = "en-rCA")
    fun newAccountFromTheLauncherGoesOnToThePurchaseScreen() {
        // Starting from the launcher goes through splash and auth options, so the result can later
        // be returned to the options screen as the system would.
        val splash = launch()
        val (options, _) = AuthFlow.authOptions(splash)
        options.findViewById<View>(R.id.createAccountBtn).performClick()
        val (screen, intent) = next(options, CreateAccountActivity::class.java)
        ready(screen)
        // Canada's answer is visible_checked.
        assertTrue(screen.findViewById<View>(R.id.optInLayout).isShown)
        assertTrue(screen.findViewById<CheckBox>(R.id.optInCb).isChecked)

        submit(screen, "fresh.viewer@example.com", "secret12")
        // On success the screen finishes itself with RESULT_OK.
        waitFor("account created") { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertNotNull(Host.backend.tokenFor("fresh.viewer@example.com", "secret12"))
        // The token is already stored when the screen finishes; the user's email is stored later,
        // so it is waited for.
        assertNotNull(authPrefs.getString("access_token", null))
        // The new account's sign-in was announced: its user is fetched and stored.
        waitFor("user stored") { authPrefs.getString("user_email", null) == "fresh.viewer@example.com" }
        returnResult(options, screen, intent)
        val purchase = started(options, SubscriptionPurchasesActivity::class.java)
        // Some extra carries the value purchase_options; which key holds it is not pinned.
        assertTrue(purchase.extras!!.keySet().any { purchase.extras!!.get(it) == "purchase_options" })
    }

    @Test
    fun gdprOptInIsHiddenButCheckedWhereTheAnswerSaysSo() {
        // The device's country is the qualifiers' region: US answers not_visible_checked.
        val screen = open()
        // Hidden but checked: the person sees no box yet is opted in.
        assertFalse(screen.findViewById<View>(R.id.optInLayout).isShown)
        assertTrue(screen.findViewById<CheckBox>(R.id.optInCb).isChecked)
    }

    @Test
    @Config(qualifiers = "en-rGB")
    fun gdprOptInIsShownUncheckedWhereTheAnswerSaysSo() {
        val screen = open()
        // Shown and unchecked, so the person must tick it to opt in.
        assertTrue(screen.findViewById<View>(R.id.optInLayout).isShown)
        assertFalse(screen.findViewById<CheckBox>(R.id.optInCb).isChecked)
    }

    @Test
    fun badEmailOrShortPasswordShowsItsMessageAndSendsNothing() {
        val screen = open()
        submit(screen, "not-an-email", "secret12")
        // The email is rejected before any request is made.
        assertEquals(screen.getString(R.string.create_account_error_email), errorShown(screen))
        submit(screen, "short.pw@example.com", "abc")
        // The message names the rule's minimum, four characters.
        assertEquals("Your password must be at least 4 characters long.", errorShown(screen))
        // Neither went to the server: the screen never showed its progress.
        assertFalse(screen.findViewById<View>(R.id.createAccountLoadingLayout).isShown)
        assertFalse(screen.isFinishing)
        // Four characters pass the check, and the account is created on the backend with that
        // password.
        submit(screen, "short.pw@example.com", "abcd")
        waitFor("account created") { screen.isFinishing }
        assertNotNull(Host.backend.tokenFor("short.pw@example.com", "abcd"))
    }

    @Test
    fun accountWhoseExperienceLacksAndroidTvIsSignedOutWithTheUnsupportedMessage() {
        val screen = open()
        // This account's experience lacks Android TV.
        submit(screen, "new.hire@work.example", "work1234")
        assertEquals(screen.getString(R.string.unsupported_experience_error), errorShown(screen))
        assertFalse(screen.isFinishing)
        // The backend did create the account, but no access token is kept on the device, so the
        // person stays signed out.
        assertNotNull(Host.backend.tokenFor("new.hire@work.example", "work1234"))
        assertNull(authPrefs.getString("access_token", null))
    }

    @Test
    fun takenEmailShowsTheFailureAndStaysSignedOut() {
        val screen = open()
        // This email already has an account on the backend, so creation fails with the general
        // message.
        submit(screen, "sam.subscriber@example.com", "other1234")
        assertEquals(screen.getString(R.string.create_account_error_message), errorShown(screen))
        assertFalse(screen.isFinishing)
        assertNull(authPrefs.getString("access_token", null))
    }
}
