/*
 * Exercises the Profile tab of the main screen. openProfilePage reproduces a prior sign-in by
 * writing the access token into the auth prefs, then opens the profile picker as Splash would and
 * picks the first card. It then builds MainActivity from the intent the picker started and selects
 * a header row in the tab. Each test reads the page that row opened, using waitFor because the
 * page fills in after it is shown. Order matters: the token must be stored before the picker loads
 * profiles. The pager must also be moved to the profile tab and the looper idled before
 * ProfileFragment can be found.
 */
package com.taldemex.mc.tv.profile

import android.app.Activity
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.text.Spanned
import android.text.style.URLSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.taldemex.mc.tv.Host
import com.taldemex.mc.tv.MasterClassTvApp
import com.taldemex.mc.tv.R
import com.taldemex.mc.tv.ui.main.MainActivity
import com.taldemex.mc.tv.ui.main.profile.AppInfoFragment
import com.taldemex.mc.tv.ui.main.profile.HelpAndSupportFragment
import com.taldemex.mc.tv.ui.main.profile.PrivacyAndTermsFragment
import com.taldemex.mc.tv.ui.main.profile.ProfileFragment
import com.taldemex.mc.tv.ui.main.profile.ProfileTabFragment
import com.taldemex.mc.tv.ui.profilepicker.ProfilePickerActivity
import com.taldemex.mc.tv.ui.profilepicker.ProfilePickerCard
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

@RunWith(RobolectricTestRunner::class)
class ProfileTabTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Depth-first walk of the view tree that returns every view of the given class, root included,
     * in pre-order.
     */
    private fun <T : View> findAll(root: View, type: Class<T>): List<T> =
        (if (type.isInstance(root)) listOf(type.cast(root)) else emptyList()) +
            ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { findAll(g.getChildAt(it), type) } } ?: emptyList())

    /**
     * Signed in as a previous short-code sign-in leaves it (the token in the auth prefs), the
     * first profile picked in the picker opened as Splash opens it (origin "SplashActivity"), then Main's Profile tab with the
     * header row [header] selected. Returns Main and the page the row opened.
     */
    private fun openProfilePage(email: String, password: String, header: Int): Pair<MainActivity, Fragment> {
        // Writing the token with commit rather than apply puts it on disk before anything reads
        // the prefs.
        app.getSharedPreferences("com.taldemex.mc.auth_prefs", Context.MODE_PRIVATE).edit()
            .putString("access_token", Host.backend.tokenFor(email, password)).commit()
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The origin is passed as Splash passes it; compare the MainActivity origin asserted when
        // switching profile from the tab.
        ProfilePickerActivity.start(caller, "SplashActivity")
        val picker = Robolectric.buildActivity(ProfilePickerActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        waitFor("profile cards") { findAll(picker.window.decorView, ProfilePickerCard::class.java).isNotEmpty() }
        findAll(picker.window.decorView, ProfilePickerCard::class.java).first().performClick()
        // The picker finishes once it has started Main, so isFinishing signals that
        // nextStartedActivity now holds Main's intent.
        waitFor("Main started") { picker.isFinishing }
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(picker).nextStartedActivity).setup().get()
        main.findViewById<ViewPager>(R.id.mainViewPager).currentItem = MainActivity.PROFILE_TAB_POSITION
        // Idling runs the fragment work pending from the pager change, so ProfileFragment is
        // attached when looked up with single().
        shadowOf(Looper.getMainLooper()).idle()
        val tab = main.supportFragmentManager.fragments.filterIsInstance<ProfileFragment>().single()
        // Header positions 0 to 3 open the profile, help, privacy and app-info pages, as the tests
        // below check.
        tab.setSelectedPosition(header)
        // The returned page is whichever fragment mainFragment holds once its view is attached.
        waitFor("page of row $header") { tab.mainFragment?.view?.isAttachedToWindow == true }
        return main to tab.mainFragment!!
    }

    /**
     * Casts to Spanned, so a plain String text fails with a cast exception rather than yielding an
     * empty list.
     */
    private fun links(text: CharSequence) = (text as Spanned).getSpans(0, text.length, URLSpan::class.java).map { it.url }

    @Test
    fun profilePageShowsTheCurrentProfileAndEmailAndSwitchesProfile() {
        val (main, page) = openProfilePage("sam.subscriber@example.com", "watch1234", 0)
        assertTrue(page is ProfileTabFragment)
        val view = page.requireView()
        waitFor("email") { view.findViewById<TextView>(R.id.accountProfileEmail).text.toString() == "sam.subscriber@example.com" }
        waitFor("switch button") { view.findViewById<View>(R.id.switch_profile_btn).isShown }
        waitFor("profile name") { view.findViewById<TextView>(R.id.accountProfileName).text.toString() == "Sam" }
        // The profile has an image (the stand-in's), shown in place of its first letter.
        waitFor("profile image") { view.findViewById<ImageView>(R.id.user_profile_image).drawable is BitmapDrawable }
        assertFalse(view.findViewById<View>(R.id.profile_first_letter).isShown)
        view.findViewById<View>(R.id.switch_profile_btn).performClick()
        // Clicking switch profile both starts the picker and finishes Main; both are checked here
        // without waiting.
        val picker = shadowOf(main).nextStartedActivity
        assertEquals(ProfilePickerActivity::class.java.name, picker.component!!.className)
        // Not from Splash, so Back from the picker opens Main again.
        assertEquals("MainActivity", picker.getStringExtra(ProfilePickerActivity.EXTRA_ACTIVITY_ORIGIN))
        assertTrue(main.isFinishing)
    }

    @Test
    fun switchProfileIsHiddenWithoutTheMultipleProfileBenefit() {
        val (_, page) = openProfilePage("solo.subscriber@example.com", "watch1234", 0)
        val view = page.requireView()
        waitFor("email") { view.findViewById<TextView>(R.id.accountProfileEmail).text.toString() == "solo.subscriber@example.com" }
        waitFor("profile name") { view.findViewById<TextView>(R.id.accountProfileName).text.toString() == "Alex" }
        // isShown is false when the view or any of its ancestors is not visible.
        assertFalse(view.findViewById<View>(R.id.switch_profile_btn).isShown)
    }

    @Test
    fun helpAndSupportLinksTheHelpUrl() {
        val (_, page) = openProfilePage("solo.subscriber@example.com", "watch1234", 1)
        assertTrue(page is HelpAndSupportFragment)
        val text = page.requireView().findViewById<TextView>(R.id.helpAndSupportContent).text
        assertEquals(listOf(app.getString(R.string.url_help)), links(text))
        // Besides the span's URL, the displayed text itself is checked for the help site's host.
        assertTrue(text.toString(), text.contains("www.course-app.example/help"))
    }

    @Test
    fun privacyAndTermsLinksBothUrls() {
        val (_, page) = openProfilePage("solo.subscriber@example.com", "watch1234", 2)
        assertTrue(page is PrivacyAndTermsFragment)
        val text = page.requireView().findViewById<TextView>(R.id.privacyAndTermsTv).text
        assertEquals(listOf(app.getString(R.string.url_privacy_policy), app.getString(R.string.url_terms)), links(text))
    }

    @Test
    fun appInfoShowsTheVersionTheApplicationHandsToCore() {
        val (_, page) = openProfilePage("solo.subscriber@example.com", "watch1234", 3)
        assertTrue(page is AppInfoFragment)
        // The shown version joins the application class's name and code constants as name (code).
        assertEquals("${MasterClassTvApp.VERSION_NAME} (${MasterClassTvApp.VERSION_CODE})",
            page.requireView().findViewById<TextView>(R.id.appVersionValueTv).text.toString())
    }
}
