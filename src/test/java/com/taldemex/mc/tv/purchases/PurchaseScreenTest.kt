/*
 * Drives the subscription purchase screen under Robolectric against Host.backend, one account per
 * test, and checks how the screen ends: finished with RESULT_OK, finished with RESULT_CANCELED
 * after a dialog, or still loading. Each test goes through openPurchaseScreen, which stores an
 * access token in the auth prefs before the activity is built, so the screen's first server calls
 * already run as that account. Backend settings such as feature flags have to be set before the
 * screen opens. The last test plants a global Timber tree to see which IabManager methods were
 * called, and uproots it in finally so the tree does not outlive that test.
 */
package com.taldemex.mc.tv.purchases

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.taldemex.mc.tv.Host
import com.taldemex.mc.tv.R
import com.taldemex.mc.tv.iab.IabManager
import com.taldemex.mc.tv.ui.purchases.SubscriptionPurchasesActivity
import com.taldemex.mc.tv.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
class PurchaseScreenTest {

    /**
     * Signed in as a previous short-code sign-in leaves it (the token in the auth prefs), then the
     * purchase screen opened with the intent account creation builds (no course, "purchase_options").
     */
    private fun openPurchaseScreen(email: String, password: String): SubscriptionPurchasesActivity {
        val app = RuntimeEnvironment.getApplication()
        // The prefs name and key are the ones the token is read from; commit writes them
        // synchronously, so the value is in place before the screen is built.
        app.getSharedPreferences("com.taldemex.mc.auth_prefs", Context.MODE_PRIVATE).edit()
            .putString("access_token", Host.backend.tokenFor(email, password)).commit()
        // A throwaway activity, built only to serve as the Context that createIntent needs.
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        val intent = SubscriptionPurchasesActivity.createIntent(caller, null, "purchase_options")
        // setup() takes the screen through create, start and resume, so its loading has already
        // begun when this returns.
        return Robolectric.buildActivity(SubscriptionPurchasesActivity::class.java, intent).setup().get()
    }

    @Test
    fun closesAsDoneWhenNeitherSubscriptionIsOnSale() {
        // The flags are set before the screen opens so that its first fetch sees them.
        Host.backend.setFeatureFlags(false, false)
        val screen = openPurchaseScreen("new.viewer@example.com", "viewer1234")
        waitFor("screen closed") { screen.isFinishing }
        // resultCode is the code the screen passed to setResult; here RESULT_OK stands for done
        // rather than cancelled.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }

    @Test
    fun lapsedSubscriptionShowsItsProvidersDialogAndClosesCancelled() {
        val screen = openPurchaseScreen("lapsed@example.com", "lapsed1234")
        // The dialog appears only after the subscription status has loaded, hence the wait for the
        // latest dialog to be showing.
        waitFor("dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        // Header and body are compared with string resources, so the check follows the strings
        // rather than fixed text.
        assertEquals(screen.getString(R.string.apple_lapsed_err_title),
            dialog.findViewById<TextView>(R.id.basicDialogHeaderTv).text.toString())
        assertEquals(screen.getString(R.string.apple_lapsed_err_description),
            dialog.findViewById<TextView>(R.id.basicDialogBodyTv).text.toString())
        dialog.findViewById<View>(R.id.basicDialogPrimaryBtn).performClick()
        // idle() runs whatever the click queued on the main looper before finishing and the result
        // code are checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).resultCode)
    }

    @Test
    fun subscriberClosesAsDone() {
        val screen = openPurchaseScreen("sam.subscriber@example.com", "watch1234")
        waitFor("screen closed") { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }

    @Test
    fun nonSubscriberWaitsOnTheStoreThatSellsNothing() {
        // Synchronized because Timber can log from background threads while waitFor reads the list
        // on the test thread.
        val storeCalls = java.util.Collections.synchronizedList(mutableListOf<String>())
        val tree = object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                // IabManager logs an exception made in the method that was called.
                t?.stackTrace?.firstOrNull()?.takeIf { it.className == IabManager::class.java.name }
                    ?.let { storeCalls += it.methodName }
            }
        }
        Timber.plant(tree)
        try {
            val screen = openPurchaseScreen("new.viewer@example.com", "viewer1234")
            // The products and subscriptions arrive, and the app's IabManager is asked for the
            // products; it never answers.
            waitFor("products asked of the store") { "getProductDetails" in storeCalls }
            // The half-second pause, followed by idling the main looper, gives a late answer the
            // chance to move the screen on before the checks run.
            Thread.sleep(500)
            shadowOf(Looper.getMainLooper()).idle()
            assertFalse(screen.isFinishing)
            assertTrue(screen.findViewById<View>(R.id.purchasesLoadingLayout).isShown)
            assertFalse(screen.findViewById<View>(R.id.monthlySubsBtn).isShown)
            assertFalse(screen.findViewById<View>(R.id.annualSubsBtn).isShown)
            // No dialog either: the screen neither reports an error nor shows the subscription
            // buttons.
            assertEquals(null, ShadowDialog.getLatestDialog())
        } finally {
            Timber.uproot(tree)
        }
    }

}
