package com.taldemex.mc.tv.browse

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.ObjectAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.taldemex.mc.tv.Host
import com.taldemex.mc.tv.R
import com.taldemex.mc.tv.ui.course.CourseActivity
import com.taldemex.mc.tv.ui.main.MainActivity
import com.taldemex.mc.tv.ui.main.discover.DiscoverFragment
import com.taldemex.mc.tv.ui.main.library.LibraryFragment
import com.taldemex.mc.tv.ui.main.profile.ProfileFragment
import com.taldemex.mc.tv.ui.video.lesson.LessonPlayerActivity
import com.taldemex.mc.tv.ui.video.lesson.PlayerUserCourse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** Discover, Library (browse and search) and the main tabs, reached from the start signed in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class BrowseTest {

    @Test
    fun discoverShowsTheHomeRowsKeptByTheAppsRulesAndATileOpensItsCourse() {
        val main = signedInMain()
        val discover = main.page<DiscoverFragment>()
        waitFor("the home rows") { discover.adapter.size() > 0 }
        // 199 is not a known course; Lessons For You has no course tiles; Spotlight's type is
        // unknown; Staff Pick has 1 of its 2 tiles; New Releases is filled from its own call.
        assertEquals(
            listOf(
                "Continue Watching" to listOf("Home Cooking Fundamentals"),
                "Featured" to listOf("Home Cooking Fundamentals", "The Science of Sleep", "Teams That Work"),
                "New Releases" to listOf("Teams That Work", "Writing Crime Fiction", "The Science of Sleep", "Songwriting from Scratch", "Home Cooking Fundamentals"),
                "Words and Music" to listOf("Songwriting from Scratch", "Writing Crime Fiction"),
            ),
            rows(discover.adapter).map { (title, items) -> title to items.map { it.javaClass.getMethod("getTitle").invoke(it) } },
        )
        // A course tile on screen: its title (the nameplate's) and its image, or the placeholder.
        val card = waitForView(main, null) { it.id == R.id.nameplateIv && it.contentDescription == "Teams That Work" }.card()
        waitFor("the tile's image") { card.findViewById<ImageView>(R.id.thumbnailIv).drawable != null }

        card.performClick()
        val course = next(main)
        assertEquals(CourseActivity::class.java.name, course.component?.className)
        assertEquals("105", course.getStringExtra(CourseActivity.EXTRA_COURSE_ID))
    }

    @Test
    fun continueWatchingTileShowsProgressAndResumesTheLessonPlayer() {
        val main = signedInMain()
        val resume = waitForView(main, "Home Cooking Fundamentals") { it.card().javaClass.simpleName == "ResumeCourseCard" }.card()
        // Sam stopped 8 s into the 20 s of lesson 2, the last one he played.
        val progress = resume.findViewById<View>(R.id.progressView)
        assertTrue(progress.isShown)
        assertEquals(0.4f, progress.javaClass.getDeclaredField("fraction").apply { isAccessible = true }.getFloat(progress), 0.001f)
        resume.performClick()
        val player = next(main)
        assertEquals(LessonPlayerActivity::class.java.name, player.component?.className)
        val userCourse = player.getParcelableExtra<PlayerUserCourse>("player_user_course")!!
        assertEquals("101", userCourse.courseId)
        assertEquals("1012", userCourse.resumeChapterId)
    }

    @Test
    fun libraryBrowsesByCategoryAndSearchesThroughAlgolia() {
        val main = signedInMain()
        main.tabs().getTabAt(1)!!.select()
        val library = main.page<LibraryFragment>()
        val results = library.resultsAdapter
        waitFor("the library rows") { results.size() > 0 }
        assertEquals(
            listOf(
                "Food" to listOf("101"), "Music" to listOf("102"), "Writing" to listOf("103"),
                "Science & Tech" to listOf("104"), "Wellness" to listOf("104"), "Business" to listOf("105"),
            ),
            rows(results).map { (title, items) -> title to items.map { it.courseId() } },
        )

        // "knife" matches only lesson 2 of course 101; "sleep" matches the series 104 and its
        // lessons and a lesson of 105.
        val editor = main.findViewById<TextView>(androidx.leanback.R.id.lb_search_text_editor)
        editor.text = "knife"
        waitFor("the search results") { rows(results).map { it.first } == listOf("Food") }
        assertEquals(listOf("101"), rows(results).single().second.map { it.courseId() })

        editor.text = "sleep"
        waitFor("the search results") { rows(results).size == 3 }
        assertEquals(
            listOf("Science & Tech" to listOf("104"), "Wellness" to listOf("104"), "Business" to listOf("105")),
            rows(results).map { (title, items) -> title to items.map { it.courseId() } },
        )

        editor.text = "xylophone"
        waitFor("no results") { results.size() == 0 }

        editor.text = "knife"
        waitFor("the search results") { results.size() == 1 }
        val card = waitForView(main, null) { it.id == R.id.courseCardLayout }.card()
        card.performClick()
        val course = next(main)
        assertEquals(CourseActivity::class.java.name, course.component?.className)
        assertEquals("101", course.getStringExtra(CourseActivity.EXTRA_COURSE_ID))
    }

    @Test
    fun tabsSwitchPagesAndTheProfileTabShowsTheCurrentProfile() {
        val main = signedInMain(profile = "Robin")
        val pager = main.findViewById<ViewPager>(R.id.mainViewPager)
        val tabs = main.tabs()
        assertEquals(0, pager.currentItem)
        assertTrue(main.page<Any>() is DiscoverFragment)
        tabs.getTabAt(2)!!.select()
        idle()
        assertEquals(2, pager.currentItem)
        assertTrue(main.page<Any>() is ProfileFragment)
        pager.currentItem = 1
        idle()
        assertEquals(1, tabs.selectedTabPosition)
        assertTrue(main.page<Any>() is LibraryFragment)
        val badge = tabs.getTabAt(2)!!.customView!!
        waitFor("the profile badge") { badge.findViewById<TextView>(R.id.main_tab_text).text == "Robin" }
        assertEquals(listOf("Discover", "Library"), (0..1).map { tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.main_tab_text).text.toString() })
    }

    // ---- the way there: a stored token (as sign-in leaves it), then splash routes on ----

    private fun signedInMain(email: String = "sam.subscriber@example.com", password: String = "watch1234", profile: String = "Sam"): MainActivity {
        RuntimeEnvironment.getApplication().getSharedPreferences("com.taldemex.mc.auth_prefs", Context.MODE_PRIVATE).edit()
            .putString("access_token", Host.backend.tokenFor(email, password)).commit()
        var screen: Activity = Host.launch().get()
        while (screen !is MainActivity) {
            if (screen.javaClass.simpleName == "ProfilePickerActivity") waitForView(screen, profile).card().performClick()
            val intent = next(screen)
            @Suppress("UNCHECKED_CAST")
            screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        }
        return screen
    }

    /** Idles the main looper, letting its clock run 50 ms (the players and timers wait on it), until [done]. */
    private fun waitFor(what: String, ms: Long = 15_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + ms
        while (true) {
            idle()
            if (done()) return
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(50)
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    private fun next(from: Activity): Intent {
        var intent: Intent? = null
        waitFor("${from.javaClass.simpleName} to start a screen") { intent = shadowOf(from).nextStartedActivity; intent != null }
        return intent!!
    }

    private fun waitForView(activity: Activity, text: String?, also: (View) -> Boolean = { true }): View {
        var found: View? = null
        waitFor("\"$text\" on screen") {
            found = activity.window.decorView.allViews().firstOrNull { (text == null || (it is TextView && it.text == text)) && it.isShown && also(it) }
            found != null
        }
        return found!!
    }

    private fun View.allViews(): List<View> =
        listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).allViews() } } ?: emptyList())

    /** The focusable card a view sits in (what the remote's OK presses). */
    private fun View.card(): View {
        var v = this
        while (!v.isFocusable && v.parent is View) v = v.parent as View
        return v
    }

    private fun MainActivity.tabs() = findViewById<TabLayout>(R.id.mainTabLayout)

    @Suppress("UNCHECKED_CAST")
    private fun <T> MainActivity.page(): T {
        val pager = findViewById<ViewPager>(R.id.mainViewPager)
        return supportFragmentManager.fragments.first { it.isResumed && it.view?.parent == pager } as T
    }

    private fun rows(adapter: ObjectAdapter): List<Pair<String, List<Any>>> =
        (0 until adapter.size()).map { adapter.get(it) as ListRow }
            .map { row -> row.headerItem.name to (row.adapter as ArrayObjectAdapter).unmodifiableList<Any>() }

    private fun Any.courseId() = javaClass.getMethod("getId").invoke(this).toString()
}
