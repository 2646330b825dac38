package com.taldemex.mc.tv.play

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.leanback.widget.ListRow
import com.taldemex.mc.tv.Host
import com.taldemex.mc.tv.ui.course.CourseActivity
import com.taldemex.mc.tv.ui.course.CourseFragment
import android.media.MediaCodecInfo.CodecCapabilities
import android.media.MediaCodecInfo.CodecProfileLevel
import android.media.MediaFormat
import org.junit.Assert.fail
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaCodecList
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Setup shared by the play tests: signing in as the app does, opening a course as a tile does, waiting. */
object Play {
    val app: Context get() = RuntimeEnvironment.getApplication()

    /**
     * Lets time pass until [f] gives a value, up to ~[seconds] s: background work runs on real threads,
     * and the Android clock (frozen under Robolectric, and read by ExoPlayer's playback thread for its
     * delayed work) moves on with the main looper as fast as real time does.
     */
    fun <T> waitFor(what: String, seconds: Int = 30, f: () -> T?): T {
        var last = System.nanoTime()
        repeat(seconds * 20) {
            val now = System.nanoTime()
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofNanos(maxOf(now - last, 1_000_000)))
            last = now
            f()?.let { return it }
            Thread.sleep(50)
        }
        fail("timed out waiting for $what")
        throw AssertionError()
    }

    /**
     * What a previous sign-in leaves (the access token in the app's auth prefs), then the app's start
     * from its launcher, which loads it; returns once the splash has moved on (main or profile picker).
     * A null email starts signed out.
     */
    fun startApp(email: String?, password: String? = null): Intent {
        installVideoDecoder()
        if (email != null) {
            app.getSharedPreferences("com.taldemex.mc.auth_prefs", Context.MODE_PRIVATE).edit()
                .putString("access_token", Host.backend.tokenFor(email, password)).commit()
        }
        val splash = Host.launch().get()
        return waitFor("the splash screen to move on") { shadowOf(splash).nextStartedActivity }
    }

    /**
     * A device's H.264 decoder for ExoPlayer (Robolectric has none): the shadow codec passes each
     * sample through, so the real ExoPlayer decodes and renders frames and playback advances.
     * No audio decoder: audio tracks are left out and the player runs on its standalone clock.
     */
    fun installVideoDecoder() {
        val name = "robolectric.avc.decoder"
        val format = MediaFormat().apply { setString(MediaFormat.KEY_MIME, "video/avc") }
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName(name).setCapabilities(
            MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(format).setIsEncoder(false)
                .setColorFormats(intArrayOf(CodecCapabilities.COLOR_FormatYUV420Flexible))
                .setProfileLevels(listOf(CodecProfileLevel.AVCProfileBaseline, CodecProfileLevel.AVCProfileConstrainedBaseline,
                    CodecProfileLevel.AVCProfileMain, CodecProfileLevel.AVCProfileHigh).map { p ->
                    CodecProfileLevel().apply { profile = p; level = CodecProfileLevel.AVCLevel62 }
                }.toTypedArray()).build()
        ).build())
        ShadowMediaCodec.addDecoder(name, ShadowMediaCodec.CodecConfig(64_000, 64_000) { input, output -> output.put(input) })
    }

    /** The course page as a Discover or Library tile opens it (CourseActivity.start). */
    fun openCourse(courseId: String): ActivityController<CourseActivity> {
        val from = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        CourseActivity.start(from, courseId)
        val intent = shadowOf(from).nextStartedActivity
        return Robolectric.buildActivity(CourseActivity::class.java, intent).setup()
    }

    fun fragment(course: CourseActivity): CourseFragment =
        course.supportFragmentManager.fragments.filterIsInstance<CourseFragment>().single()

    /** The course page's rows once loaded: header title to the row. */
    fun rows(course: CourseActivity): List<ListRow> = waitFor("the course rows") {
        val adapter = fragment(course).contentAdapter
        (0 until adapter.size()).map { adapter.get(it) as ListRow }.takeIf { it.isNotEmpty() }
    }

    /** Clicks the card bound to [item] in the course page's rows, as the remote's OK does. */
    fun click(course: CourseActivity, item: Any) {
        val grids = generateSequence(listOf<android.view.View>(course.window.decorView)) { level ->
            level.flatMap { v -> (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) }.orEmpty() }
                .takeIf { it.isNotEmpty() }
        }.flatten().filterIsInstance<androidx.leanback.widget.HorizontalGridView>()
        val card = grids.flatMap { grid -> (0 until grid.childCount).map { grid.getChildViewHolder(grid.getChildAt(it)) } }
            .map { it as androidx.leanback.widget.ItemBridgeAdapter.ViewHolder }.firstOrNull { it.item === item }
            ?: throw AssertionError("no card shown for $item")
        card.viewHolder.view.performClick()
    }

    fun chapterCard(course: CourseActivity, chapterId: String): com.taldemex.mc.tv.ui.course.ChapterCardItem.ChapterItem =
        rows(course).asSequence().flatMap { row -> (0 until row.adapter.size()).map { row.adapter.get(it) } }
            .filterIsInstance<com.taldemex.mc.tv.ui.course.ChapterCardItem.ChapterItem>().first { it.chapter.id == chapterId }

    /** Signs in, opens the course and clicks the chapter's card; returns the lesson player the page starts. */
    fun openLesson(email: String, password: String, courseId: String, chapterId: String): ActivityController<com.taldemex.mc.tv.ui.video.lesson.LessonPlayerActivity> {
        startApp(email, password)
        val course = openCourse(courseId).get()
        click(course, chapterCard(course, chapterId))
        val intent = waitFor("the lesson player to be started") { shadowOf(course).nextStartedActivity }
        return Robolectric.buildActivity(com.taldemex.mc.tv.ui.video.lesson.LessonPlayerActivity::class.java, intent).setup()
    }

    /** The real ExoPlayer behind a player screen's PlayerView. */
    fun player(activity: Activity): com.google.android.exoplayer2.ExoPlayer? =
        activity.findViewById<com.google.android.exoplayer2.ui.PlayerView>(com.taldemex.mc.tv.R.id.playerView).player
            as? com.google.android.exoplayer2.ExoPlayer

    /** The cursor (seconds) of the chapter's progress entry as the stand-in holds it for the account, or null. */
    fun cursorAtBackend(email: String, password: String, courseId: String, chapterId: String): Long? =
        entryAtBackend(email, password, courseId, chapterId)?.getLong("cursor")

    /** The chapter's progress entry as the stand-in holds it for the account, or null. */
    fun entryAtBackend(email: String, password: String, courseId: String, chapterId: String): org.json.JSONObject? {
        val json = org.json.JSONArray(backendGet(email, password, "jsonapi/v2/user-courses?deep=true&filter[course_id]=$courseId"))
        if (json.length() == 0) return null
        val entries = json.getJSONObject(0).getJSONArray("progress_entries")
        return (0 until entries.length()).map { entries.getJSONObject(it) }.firstOrNull { it.optString("chapter_id") == chapterId }
    }

    /** Clicks the button of the latest dialog that shows [text]. */
    fun clickDialogButton(text: String) {
        val dialog = waitFor("a dialog") { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        fun find(v: android.view.View): android.view.View? = when {
            v is android.widget.TextView && v.text.toString() == text -> v
            v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        (find(dialog.window!!.decorView) ?: throw AssertionError("no button $text in ${texts(dialog.window!!.decorView)}")).performClick()
    }

    /** The texts shown under a view. */
    fun texts(root: android.view.View): List<String> = when (root) {
        is android.widget.TextView -> listOf(root.text.toString())
        is android.view.ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }

    /** Asks the stand-in, as a client of the account, for one of its JSON:API paths. */
    fun backendGet(email: String, password: String, path: String): String {
        val c = java.net.URL(Host.backend.baseUrl() + path).openConnection() as java.net.HttpURLConnection
        c.setRequestProperty("Authorization", "Bearer " + Host.backend.tokenFor(email, password))
        return c.inputStream.bufferedReader().readText()
    }
}
