/*
 * Signs in through to the main screen, opens the log-out page from the profile tab and presses its
 * button, then checks that the splash is started and that the token, stored user fields, chosen
 * profile and cached profile all end up cleared. The AuthFlow helpers move between screens: next
 * and started wait until the given activity has been launched, and started's intent is kept so
 * that a fresh splash can be built from it. Built that way, with nothing stored, the splash must
 * route to the auth options screen rather than to main.
 */
package com.taldemex.mc.tv.auth

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.taldemex.mc.tv.Host
import com.taldemex.mc.tv.MasterClassTvApp
import com.taldemex.mc.tv.R
import com.taldemex.mc.tv.auth.AuthFlow.app
import com.taldemex.mc.tv.auth.AuthFlow.authPrefs
import com.taldemex.mc.tv.auth.AuthFlow.next
import com.taldemex.mc.tv.auth.AuthFlow.signIn
import com.taldemex.mc.tv.auth.AuthFlow.started
import com.taldemex.mc.tv.ui.auth.options.AuthOptionsActivity
import com.taldemex.mc.tv.ui.main.MainActivity
import com.taldemex.mc.tv.ui.main.profile.LogoutFragment
import com.taldemex.mc.tv.ui.main.profile.ProfileFragment
import com.taldemex.mc.tv.ui.splash.SplashActivity
import com.taldemex.mc.tv.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LogOutTest {
    /**
     * This is a getter, so each check reads the preferences file as it stands at that moment,
     * after the sign-out has run.
     */
    private val session get() = app.getSharedPreferences("feature.profile.user_session.prefs", Context.MODE_PRIVATE)

    @Before
    fun fresh() {
        // Host.backend is reset before each test, and its polling interval is set to 1, so one
        // test's sign-ins do not carry into the next.
        Host.backend.reset()
        Host.backend.setPollingInterval(1)
    }

    /**
     * Searches the activity's fragments and every child fragment manager beneath them,
     * recursively. It returns the first fragment that is an instance of cls and is also resumed,
     * so null means the page is not on screen yet.
     */
    private fun FragmentActivity.find(cls: Class<out Fragment>): Fragment? {
        fun all(fs: List<Fragment>): List<Fragment> = fs + fs.flatMap { all(it.childFragmentManager.fragments) }
        return all(supportFragmentManager.fragments).firstOrNull { cls.isInstance(it) && it.isResumed }
    }

    @Test
    fun logOutFromTheProfileTabClearsTheSessionAndStartsAgainAtAuthOptions() {
        val (main, _) = next(signIn("solo.subscriber@example.com", "watch1234"), MainActivity::class.java)
        waitFor("profile chosen") { session.getString("current_profile_id", null) != null }
        assertNotNull(authPrefs.getString("user_email", null))

        // Tab 2 is the profile tab; the wait that follows holds until ProfileFragment is resumed.
        main.findViewById<com.google.android.material.tabs.TabLayout>(R.id.mainTabLayout).getTabAt(2)!!.select()
        waitFor("profile tab") { main.find(ProfileFragment::class.java) != null }
        val menu = main.find(ProfileFragment::class.java) as ProfileFragment
        // Menu position 4 opens the log-out page. The button is clicked only once it is actually
        // shown.
        menu.setSelectedPosition(4)
        waitFor("log out page") { main.find(LogoutFragment::class.java)?.view?.findViewById<View>(R.id.accountLogoutBtn)?.isShown == true }
        main.find(LogoutFragment::class.java)!!.requireView().findViewById<View>(R.id.accountLogoutBtn).performClick()

        val restart = started(main, SplashActivity::class.java)
        // The token is asserted at once, while the fields below are polled.
        assertNull(authPrefs.getString("access_token", null))
        // The stores clear as the sign-out reaches their listeners.
        waitFor("user data cleared") {
            listOf(authPrefs.getString("user_email", null), authPrefs.getString("subscription_id", null),
                session.getString("current_profile_id", null)).all { it == null }
        }
        waitFor("profile cache cleared") { (app as MasterClassTvApp).coreComponent.provideProfilesDataStore().getCurrentProfile() == null }
        assertFalse((app as MasterClassTvApp).coreComponent.provideAuthDataManager().isLoggedInLegacyUseOnly())

        // The new splash is built from the intent captured above. With the session cleared, it has
        // to lead to auth options instead of main.
        val splash = AuthFlow.start { Robolectric.buildActivity(SplashActivity::class.java, restart).setup().get() }
        started(splash, AuthOptionsActivity::class.java)
    }
}
