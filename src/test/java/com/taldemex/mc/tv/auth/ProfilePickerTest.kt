/*
 * Signs in an account that has two profiles, picks one in the profile picker, and checks what is
 * stored and which screen later launches open. The picked profile's id sits in the user session
 * preferences and the time of the pick in the profile session preferences. The second test writes
 * those values directly and relaunches to probe the routing: a pick younger than two hours goes to
 * main, while an older pick or an unknown profile id brings the picker back. Cards are found by
 * walking the picker's view tree, so their order is layout order.
 */
package com.taldemex.mc.tv.auth

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.mc.utils.api.DataResult
import com.taldemex.mc.tv.Host
import com.taldemex.mc.tv.MasterClassTvApp
import com.taldemex.mc.tv.auth.AuthFlow.app
import com.taldemex.mc.tv.auth.AuthFlow.launch
import com.taldemex.mc.tv.auth.AuthFlow.next
import com.taldemex.mc.tv.auth.AuthFlow.signIn
import com.taldemex.mc.tv.auth.AuthFlow.started
import com.taldemex.mc.tv.ui.main.MainActivity
import com.taldemex.mc.tv.ui.profilepicker.ProfilePickerActivity
import com.taldemex.mc.tv.ui.profilepicker.ProfilePickerCard
import com.taldemex.mc.tv.waitFor
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProfilePickerTest {
    /**
     * Getters, so every read goes to the app's current state rather than a copy captured when the
     * test started.
     */
    private val core get() = (app as MasterClassTvApp).coreComponent
    private val session get() = app.getSharedPreferences("feature.profile.user_session.prefs", Context.MODE_PRIVATE)
    private val picked get() = app.getSharedPreferences("feature.profile.profile_session.prefs", Context.MODE_PRIVATE)

    @Before
    fun fresh() {
        Host.backend.reset()
        Host.backend.setPollingInterval(1)
    }

    /**
     * Depth-first walk that collects each ProfilePickerCard in layout order, so index 0 is the
     * first card shown. A card's own children are not searched.
     */
    private fun cards(root: View): List<ProfilePickerCard> = when (root) {
        is ProfilePickerCard -> listOf(root)
        is ViewGroup -> (0 until root.childCount).flatMap { cards(root.getChildAt(it)) }
        else -> emptyList()
    }

    private fun names(picker: ProfilePickerActivity) =
        cards(picker.window.decorView).map { it.binding.nameText.text.toString() }

    @Test
    fun pickingAProfileStoresItAndLaterRequestsActForIt() {
        val splash = signIn("sam.subscriber@example.com", "watch1234")
        val (picker, _) = next(splash, ProfilePickerActivity::class.java)
        waitFor("profiles listed") { names(picker) == listOf("Sam", "Robin") }
        val images = picker.viewModel.uiStateFlow.value.profiles.map { it.profileImageUrl }
        // Each image URL is the backend's base URL plus the profile number; 3001, for example,
        // gives images/profiles/3001-1x1.png.
        assertEquals(listOf(3001, 3002).map { Host.backend.baseUrl() + "images/profiles/$it-1x1.png" }, images)

        // Clicking the second card picks the second profile listed, which is stored below as 3002.
        cards(picker.window.decorView)[1].performClick()
        started(picker, MainActivity::class.java)
        assertEquals("3002", session.getString("current_profile_id", null))
        // Sam's profile has course 101 under way; Robin's requests see none.
        val robins = runBlocking { core.provideUserCourseProgressionRepository().getUserCourseByCourseId("101") }
        // A Success carrying null data means the request went out and found no user course for 101
        // under the picked profile.
        assertTrue(robins is DataResult.Success)
        assertNull(robins.data())
    }

    @Test
    fun pickerShowsAgainAfterTwoHoursOrWhenTheStoredProfileIsGone() {
        val splash = signIn("sam.subscriber@example.com", "watch1234")
        val (picker, _) = next(splash, ProfilePickerActivity::class.java)
        waitFor("profiles listed") { names(picker).size == 2 }
        cards(picker.window.decorView)[0].performClick()
        started(picker, MainActivity::class.java)

        // Picked a moment ago: the next start goes straight to main.
        started(launch(), MainActivity::class.java)
        // One hour fifty-nine since the pick still counts as under two hours.
        picked.edit().putLong("profile_selection_time", System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(119)).commit()
        started(launch(), MainActivity::class.java)
        // At 121 minutes the pick has passed the two-hour limit, so the launch routes to the
        // picker. commit writes synchronously, so the next launch sees the value.
        picked.edit().putLong("profile_selection_time", System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(121)).commit()
        started(launch(), ProfilePickerActivity::class.java)
        // A recent pick of a profile the account no longer has.
        picked.edit().putLong("profile_selection_time", System.currentTimeMillis()).commit()
        // 3999 is not one of the account's profiles, so even a fresh pick time does not skip the
        // picker.
        session.edit().putString("current_profile_id", "3999").commit()
        started(launch(), ProfilePickerActivity::class.java)
    }
}
