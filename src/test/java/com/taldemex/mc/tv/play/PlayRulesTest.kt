/*
 * Checks what pressing the watch-lesson button or a chapter card leads to, for accounts in
 * different states. The cases are enrolled, signed out, failing subscription lookup, active but
 * not enrolled, lapsed, and never subscribed. Each outcome is a LessonPlayerActivity intent, the
 * purchase screen, a dialog or a toast. Every test that expects a refusal also asserts that no
 * activity was started. Backend behaviour is set through Host.backend with failOperation and
 * setFeatureFlags before the course page opens.
 */
package com.taldemex.mc.tv.play

import android.app.Dialog
import android.widget.Button
import android.widget.TextView
import com.taldemex.mc.tv.Host
import com.taldemex.mc.tv.R
import com.taldemex.mc.tv.ui.course.CourseActivity
import com.taldemex.mc.tv.ui.purchases.SubscriptionPurchasesActivity
import com.taldemex.mc.tv.ui.video.lesson.LessonPlayerActivity
import com.taldemex.mc.tv.ui.video.lesson.PlayerUserCourse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The rules before a lesson plays from the course page, in the code's order. */
@RunWith(RobolectricTestRunner::class)
class PlayRulesTest {

    /**
     * Waits for the rows first, so the click reaches a page whose course data has loaded, then
     * presses the watch-lesson button directly.
     */
    private fun start(course: CourseActivity) {
        Play.rows(course)
        course.findViewById<Button>(R.id.watchLessonBtn).performClick()
    }

    /**
     * Polls until Robolectric has recorded a toast and returns its text. A test that expects one
     * fails on timeout if none shows.
     */
    private fun toast(): String = Play.waitFor("a message") { ShadowToast.getTextOfLatestToast() }

    @Test
    fun enrolledAccountPlaysTheChapterCardItClicks() {
        Play.startApp("sam.subscriber@example.com", "watch1234")
        val course = Play.openCourse("101").get()
        Play.click(course, Play.chapterCard(course, "1012"))
        val intent = Play.waitFor("the lesson player") { shadowOf(course).nextStartedActivity }
        assertEquals(LessonPlayerActivity::class.java.name, intent.component!!.className)
        // The clicked chapter's id travels in the PlayerUserCourse parcelable under
        // player_user_course, as the chapter to resume.
        assertEquals("1012", intent.getParcelableExtra<PlayerUserCourse>("player_user_course")!!.resumeChapterId)
    }

    @Test
    fun signedOutIsAskedToSignIn() {
        Play.startApp(null)
        val course = Play.openCourse("101").get()
        start(course)
        assertEquals(course.getString(R.string.lesson_play_login_prompt), toast())
        assertNull(shadowOf(course).nextStartedActivity)
    }

    @Test
    fun failingSubscriptionAnswerShowsItsMessage() {
        Play.startApp("solo.subscriber@example.com", "watch1234")
        Host.backend.failOperation("productsAndSubscriptions")
        val course = Play.openCourse("102").get()
        start(course)
        assertEquals(course.getString(R.string.lesson_play_subscription_error), toast())
        assertNull(shadowOf(course).nextStartedActivity)
    }

    @Test
    fun activeSubscriberIsEnrolledThenPlays() {
        Play.startApp("solo.subscriber@example.com", "watch1234")
        // An empty JSON array shows the account has no user-course for 102 beforehand, so the
        // entry found afterwards must come from the button press.
        assertEquals("[]", Play.backendGet("solo.subscriber@example.com", "watch1234", "jsonapi/v2/user-courses?deep=true&filter[course_id]=102"))
        val course = Play.openCourse("102").get()
        start(course)
        val intent = Play.waitFor("the lesson player") { shadowOf(course).nextStartedActivity }
        assertEquals(LessonPlayerActivity::class.java.name, intent.component!!.className)
        assertTrue(Play.backendGet("solo.subscriber@example.com", "watch1234", "jsonapi/v2/user-courses?deep=true&filter[course_id]=102").contains("\"course_id\":\"102\""))
    }

    @Test
    fun lapsedSubscriptionShowsTheDialogOfItsProvider() {
        Play.startApp("lapsed@example.com", "lapsed1234")
        val course = Play.openCourse("101").get()
        start(course)
        val dialog: Dialog = Play.waitFor("the lapsed dialog") { ShadowDialog.getLatestDialog() }
        val texts = Play.texts(dialog.window!!.decorView)
        // Only the dialog's title is matched, among all texts under its decor view; the whole list
        // serves as the failure message.
        assertTrue(texts.toString(), texts.contains(course.getString(R.string.apple_lapsed_err_title)))
        assertNull(shadowOf(course).nextStartedActivity)
    }

    @Test
    fun neverSubscribedGetsThePurchaseScreenWhenAppDataAllowsPurchases() {
        Play.startApp("new.viewer@example.com", "viewer1234")
        val course = Play.openCourse("101").get()
        start(course)
        val intent = Play.waitFor("the purchase screen") { shadowOf(course).nextStartedActivity }
        assertEquals(SubscriptionPurchasesActivity::class.java.name, intent.component!!.className)
    }

    @Test
    fun neverSubscribedGetsTheUnavailableMessageWhenAppDataAllowsNoPurchases() {
        // Set before startApp, so purchases are already disallowed when the app first loads its
        // data.
        Host.backend.setFeatureFlags(false, false)
        Play.startApp("new.viewer@example.com", "viewer1234")
        val course = Play.openCourse("101").get()
        start(course)
        assertEquals(course.getString(R.string.lesson_play_purchase_unavailable), toast())
        assertNull(shadowOf(course).nextStartedActivity)
    }
}
