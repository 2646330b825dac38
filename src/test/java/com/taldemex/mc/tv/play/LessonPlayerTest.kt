/*
 * Plays chapters through the real ExoPlayer that the lesson player screen builds, after
 * Play.openLesson signs in, opens the course and clicks the chapter card. Each check polls with
 * Play.waitFor, which advances the main looper's clock along with real time. Position,
 * posted-progress and screen checks are therefore bounded by time rather than exact. Posted
 * progress is read back from the backend over HTTP through Play.entryAtBackend and
 * Play.cursorAtBackend.
 */
package com.taldemex.mc.tv.play

import android.view.View
import android.widget.TextView
import com.google.android.exoplayer2.Player
import com.taldemex.mc.tv.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LessonPlayerTest {
    private val sam = "sam.subscriber@example.com"

    @Test
    fun chapterPlaysFromItsCursorPostsProgressThenUpNextPlaysTheNextChapter() {
        val lesson = Play.openLesson(sam, "watch1234", "101", "1012").get()
        val player = Play.waitFor("the player ready") { Play.player(lesson)?.takeIf { it.playbackState == Player.STATE_READY } }
        assertEquals("https://edge.api.brightcove.com/media/6300000001012/manifest.mpd", player.currentMediaItem!!.localConfiguration!!.uri.toString())
        // The backend keeps the cursor in whole seconds. The 8000..9500 ms window leaves room for
        // playback having advanced before the ready state is first polled.
        assertTrue("starts at the stored cursor: ${player.currentPosition}", player.currentPosition in 8000..9500)
        // Playback moves on, and the position is posted as it does (sampled every 5 s, posted
        // after 5 s of change).
        Play.waitFor("a progress entry past the cursor", 60) { Play.cursorAtBackend(sam, "watch1234", "101", "1012")?.takeIf { it > 8 } }
        // At the end: up next with its countdown, then the next chapter.
        Play.waitFor("up next", 60) { lesson.findViewById<View>(R.id.upNextControlsLayout).takeIf { it.visibility == View.VISIBLE } }
        assertEquals("3. Stocks and Sauces", lesson.findViewById<TextView>(R.id.nextVideoTitleTv).text.toString())
        // The move to the next chapter is detected by the current media item's URI containing the
        // next chapter's media path.
        Play.waitFor("the next chapter") {
            Play.player(lesson)?.currentMediaItem?.localConfiguration?.uri?.toString()?.takeIf { it.contains("/6300000001013/") }
        }
        assertEquals("Stocks and Sauces", lesson.findViewById<TextView>(R.id.playerControlTitleTv).text.toString())
    }

    @Test
    fun chapterWatchedPastNinetyFivePercentStartsFromTheBeginning() {
        val lesson = Play.openLesson(sam, "watch1234", "101", "1011").get()
        val player = Play.waitFor("the player ready") { Play.player(lesson)?.takeIf { it.playbackState == Player.STATE_READY } }
        assertEquals("https://edge.api.brightcove.com/media/6300000001011/manifest.mpd", player.currentMediaItem!!.localConfiguration!!.uri.toString())
        // A stored cursor at the chapter's full length counts as watched, so playback begins near
        // 0. The 2000 ms bound allows for the time that passes before ready is observed.
        assertTrue("cursor 20 of 20 s restarts at 0: ${player.currentPosition}", player.currentPosition < 2000)
    }

    @Test
    fun progressIsPostedOnPauseAndOnSeek() {
        val lesson = Play.openLesson(sam, "watch1234", "101", "1012").get()
        val player = Play.waitFor("10 s played", 60) { Play.player(lesson)?.takeIf { it.currentPosition >= 10_000 } }
        // Reads the entry's updated_at stamp; the !! makes a missing entry fail the test with a
        // NullPointerException.
        fun postedAt() = Play.entryAtBackend(sam, "watch1234", "101", "1012")!!.getString("updated_at")
        // The stand-in stamps each entry it gets to the second; the pause button, and then (paused,
        // so no periodic post) a seek as the time bar makes it, each post the entry again.
        Thread.sleep(1100)
        // The sleep just before is needed because stamps are per second. Without it, a post in the
        // same second would leave updated_at unchanged, and the wait would time out.
        val beforePause = postedAt()
        lesson.findViewById<View>(R.id.exo_pause).performClick()
        // Clicking exo_pause must clear playWhenReady. While paused no periodic post happens, so a
        // changed stamp afterwards can only come from the pause.
        assertEquals(false, player.playWhenReady)
        Play.waitFor("an entry posted on pause") { postedAt().takeIf { it != beforePause } }
        Thread.sleep(1100)
        val beforeSeek = postedAt()
        // Seeking while still paused separates the post made on seek from periodic posting.
        player.seekTo(3_000)
        Play.waitFor("an entry posted on seek") { postedAt().takeIf { it != beforeSeek } }
    }

    @Test
    fun captionsQualityAndSpeedAreRememberedForTheProfile() {
        // The controller is kept, not just its activity, so the activity can be paused, stopped
        // and destroyed and a fresh one built from the same intent.
        val lesson = Play.openLesson("solo.subscriber@example.com", "watch1234", "101", "1012")
        val activity = lesson.get()
        Play.waitFor("the player ready") { Play.player(activity)?.takeIf { it.playbackState == Player.STATE_READY } }
        activity.findViewById<View>(R.id.playerControlClosedCaption).performClick()
        // Each button opens a popup menu. The latest popup Robolectric recorded is the one just
        // shown, and its item is chosen by id.
        for ((button, item) in listOf(R.id.playerControlVideoQuality to R.id.mc_core_player_video_quality_low,
                R.id.playerControlVideoSpeed to R.id.mc_core_player_video_speed_1_5x)) {
            activity.findViewById<View>(button).performClick()
            val popup = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu()
            popup.menu.performIdentifierAction(item, 0)
        }
        Play.waitFor("the choices shown") { activity.findViewById<TextView>(R.id.playerControlVideoSpeed).text.toString().takeIf { it.contains("1.5") } }
        lesson.pause().stop().destroy()
        // The second activity reuses the first one's intent, so speed, captions and quality can
        // only carry over if they were stored outside the destroyed activity.
        val again = org.robolectric.Robolectric.buildActivity(com.taldemex.mc.tv.ui.video.lesson.LessonPlayerActivity::class.java, activity.intent).setup().get()
        val player = Play.waitFor("the player ready again") { Play.player(again)?.takeIf { it.playbackState == Player.STATE_READY } }
        assertEquals(1.5f, player.playbackParameters.speed)
        assertTrue(Play.waitFor("captions shown") { again.findViewById<com.google.android.exoplayer2.ui.PlayerView>(R.id.playerView).subtitleView?.takeIf { it.visibility == View.VISIBLE } } != null)
        // Quality is compared as the displayed text of the two activities rather than against a
        // fixed label.
        assertEquals(activity.findViewById<TextView>(R.id.playerControlVideoQuality).text.toString(),
            again.findViewById<TextView>(R.id.playerControlVideoQuality).text.toString())
        assertTrue(again.findViewById<TextView>(R.id.playerControlVideoSpeed).text.toString().contains("1.5"))
    }
}
