/*
 * Covers the maturity prompt shown before a mature lesson plays, and the course page's trailer
 * button. The maturity tests answer the dialog through Play.clickDialogButton, then poll the
 * profile's mature_content_enabled field on the backend until the answer is stored. The trailer
 * test follows the started intent into a TrailerPlayerActivity that it builds itself, then checks
 * a course without a trailer.
 */
package com.taldemex.mc.tv.play

import android.view.View
import com.google.android.exoplayer2.Player
import com.taldemex.mc.tv.R
import com.taldemex.mc.tv.ui.main.MainActivity
import com.taldemex.mc.tv.ui.video.trailer.TrailerPlayerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MaturityAndTrailerTest {
    private val solo = "solo.subscriber@example.com"

    /**
     * Returns null while the profile has no stored choice, so the waits below keep polling until
     * the field holds the expected value.
     */
    private fun matureSetting(): Boolean? =
        org.json.JSONObject(Play.backendGet(solo, "watch1234", "jsonapi/v1/profiles/3003")).let {
            if (it.isNull("mature_content_enabled")) null else it.getBoolean("mature_content_enabled")
        }

    @Test
    fun matureCourseAsksFirstAndAcceptingPlaysAndIsSaved() {
        val lesson = Play.openLesson(solo, "watch1234", "103", "1031").get()
        Play.waitFor("the maturity dialog") { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        // Until the dialog is answered the player has no media item, so nothing plays before the
        // choice is made.
        assertNull(Play.player(lesson)?.currentMediaItem)
        Play.clickDialogButton(lesson.getString(R.string.maturity_disclaimer_btn_primary))
        Play.waitFor("the lesson playing") { Play.player(lesson)?.takeIf { it.playbackState == Player.STATE_READY } }
        Play.waitFor("the setting saved") { matureSetting()?.takeIf { it } }
    }

    @Test
    fun decliningTheMaturityDialogIsSavedAndGoesBackToMain() {
        val lesson = Play.openLesson(solo, "watch1234", "103", "1031").get()
        Play.clickDialogButton(lesson.getString(R.string.maturity_disclaimer_btn_secondary))
        // Declining must both start MainActivity and finish the lesson screen, as the next two
        // checks require.
        val next = Play.waitFor("the main screen") { shadowOf(lesson).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(lesson.isFinishing)
        Play.waitFor("the setting saved") { matureSetting()?.takeIf { !it } }
    }

    @Test
    fun trailerPlaysFromItsStartAndACourseWithoutOneDoesNothing() {
        Play.startApp(solo, "watch1234")
        val course = Play.openCourse("101").get()
        // Play.rows is called for its wait, so the trailer button is clicked only after the page
        // has loaded its rows.
        Play.rows(course)
        course.findViewById<View>(R.id.watchTrailerBtn).performClick()
        val intent = Play.waitFor("the trailer player") { shadowOf(course).nextStartedActivity }
        assertEquals(TrailerPlayerActivity::class.java.name, intent.component!!.className)
        val trailer = Robolectric.buildActivity(TrailerPlayerActivity::class.java, intent).setup().get()
        val player = Play.waitFor("the trailer ready") { Play.player(trailer)?.takeIf { it.playbackState == Player.STATE_READY } }
        assertEquals("https://edge.api.brightcove.com/media/6300000000101/manifest.mpd", player.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertTrue(player.currentPosition < 2000)

        val without = Play.openCourse("102").get()
        Play.rows(without)
        without.findViewById<View>(R.id.watchTrailerBtn).performClick()
        // For the course without a trailer there is nothing to await, so the main looper is
        // drained once before checking that no activity was started.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertNull(shadowOf(without).nextStartedActivity)
    }
}
