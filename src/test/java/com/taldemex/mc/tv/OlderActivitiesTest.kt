package com.taldemex.mc.tv

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.taldemex.mc.tv.ui.home.loading.LoadingFragment
import com.taldemex.mc.tv.ui.settings.SettingsActivity
import com.taldemex.mc.tv.ui.settings.SettingsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The older screens that are built (the older settings screen is the only older activity that is)
 * open as Android opens them: an explicit intent, resolved through the manifest, which declares
 * them without an intent filter and not exported. Nothing in the app routes to them.
 */
@RunWith(RobolectricTestRunner::class)
class OlderActivitiesTest {

    @Test
    fun theOlderSettingsScreenOpensAndIsLaidOut() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, SettingsActivity::class.java)
        val info = app.packageManager.resolveActivity(intent, PackageManager.GET_RESOLVED_FILTER)
        assertNotNull("declared in the manifest", info)
        assertFalse(info!!.activityInfo.exported)
        assertEquals(null, info.filter)

        val activity = Robolectric.buildActivity(SettingsActivity::class.java, intent).setup().get()
        assertTrue(activity.findViewById<View>(R.id.settingsActivityContent).isShown)
        assertNotNull(activity.findViewById<View>(R.id.progressBarOverlayLayout))

        // No email is stored for a fresh install, so the screen shows the loading page while the
        // view model asks the backend for the user, and then the settings page.
        val fragments = activity.supportFragmentManager
        val deadline = System.currentTimeMillis() + 20_000
        while (fragments.findFragmentByTag(SettingsActivity.TAG_SETTINGS_FRAGMENT) == null) {
            assertTrue("the settings page appears", System.currentTimeMillis() < deadline)
            assertTrue(fragments.fragments.single() is LoadingFragment)
            assertTrue(activity.findViewById<View>(R.id.logoIv).isShown)
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val settings = fragments.findFragmentByTag(SettingsActivity.TAG_SETTINGS_FRAGMENT) as SettingsFragment
        assertTrue(settings.requireView().isShown)
        // Its first page is the account: no one is signed in, so the backend gives no user and
        // the page shows the placeholder.
        shadowOf(Looper.getMainLooper()).idle()
        val email = activity.findViewById<TextView>(R.id.accountEmailTv)
        assertTrue(email.isShown)
        assertEquals(app.getString(R.string.settings_account_unknown), email.text.toString())
    }

    @Test
    fun theOlderSettingsScreenComesBackWhenAnotherScreenOverItCloses() {
        val screen = Robolectric.buildActivity(SettingsActivity::class.java).setup()
        // A screen opened over it stops it; closing that screen starts it again.
        screen.pause().stop().restart().start().resume()
        assertTrue(screen.get().findViewById<View>(R.id.settingsActivityContent).isShown)
    }
}
