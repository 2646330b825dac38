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
        assertTrue("starts at the stored cursor: ${player.currentPosition}", player.currentPosition in 8000..9500)
        // Playback moves on, and the position is posted as it does (every 5 s of change).
        Play.waitFor("a progress entry past 13 s", 60) { Play.cursorAtBackend(sam, "watch1234", "101", "1012")?.takeIf { it >= 13 } }
        // At the end: up next with its countdown, then the next chapter.
        Play.waitFor("up next", 60) { lesson.findViewById<View>(R.id.upNextControlsLayout).takeIf { it.visibility == View.VISIBLE } }
        assertEquals("3. Stocks and Sauces", lesson.findViewById<TextView>(R.id.nextVideoTitleTv).text.toString())
        Play.waitFor("the next chapter") {
            Play.player(lesson)?.currentMediaItem?.localConfiguration?.uri?.toString()?.takeIf { it.contains("/6300000001013/") }
        }
        assertEquals("Stocks and Sauces", lesson.findViewById<TextView>(R.id.playerControlTitleTv).text.toString())
    }
}
