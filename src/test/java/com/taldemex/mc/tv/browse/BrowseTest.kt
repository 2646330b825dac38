/*
 * Runs the signed-in main screen's Discover, Library and Profile tabs under Robolectric in a
 * landscape TV configuration. Alongside that it checks, without any UI, the rules that filter home
 * rows, group courses by category and fold search hits into their course. Screen tests begin with
 * signedInMain, which stores an access token and follows each started intent, clicking through the
 * profile picker, until MainActivity is built; its controller is kept in mainScreen. Helpers then
 * find the resumed pager page, flatten leanback ListRows into titles and items, and poll the view
 * tree for shown views. Some checks read private fields or getters reflectively, and standIn asks
 * the backend directly using the stored token.
 */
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
import com.evvaria.clientmodels.contentrow.BaseContentRowItemModel
import com.evvaria.clientmodels.contentrow.BaseContentRowItemModel.ContentRowItemType
import com.evvaria.clientmodels.contentrow.ContentRowCustomModel
import com.evvaria.clientmodels.contentrow.ContentRowItemWithDetailsModel
import com.evvaria.clientmodels.contentrow.ContentRowLessonModel
import com.evvaria.clientmodels.contentrow.ContentRowModel
import com.evvaria.clientmodels.contentrow.UiConfigModel
import com.evvaria.clientmodels.contentrow.UiConfigType
import com.evvaria.clientmodels.courses.CourseType
import com.evvaria.clientmodels.courses.ShallowCourseModel
import com.evvaria.clientmodels.library.FilterResultModel
import com.evvaria.clientmodels.media.AudioFriendliness
import com.evvaria.data.repository.courses.CoursesRepository
import com.evvaria.data.repository.search.AlgoliaSearchRepository
import com.evvaria.data.repository.search.SearchConfigRepository
import com.google.android.material.tabs.TabLayout
import com.mc.core.contentrow.ContentRowCarouselCourseItemContent
import com.mc.core.contentrow.ContentRowContent
import com.mc.core.contentrow.ContentRowContinueCarouselCourseItemContent
import com.mc.core.contentrow.mapper.ContentRowMapperFactory
import com.mc.core.domain.contentrow.ContentRowsFilter
import com.mc.core.domain.contentrow.FilterContentRowsUseCase
import com.mc.core.domain.search.GetCoursesIndexUseCase
import com.mc.core.domain.search.SearchCourse
import com.mc.core.domain.search.SearchCourseCategory
import com.mc.utils.i18n.CustomLocale
import com.mc.utils.i18n.store.PreferenceLocaleStore
import com.taldemex.mc.tv.Host
import com.taldemex.mc.tv.R
import com.taldemex.mc.tv.nextStarted
import com.taldemex.mc.tv.play.Play
import com.taldemex.mc.tv.ui.course.CourseActivity
import com.taldemex.mc.tv.ui.main.MainActivity
import com.taldemex.mc.tv.ui.main.discover.DiscoverFragment
import com.taldemex.mc.tv.ui.main.library.LibraryFragment
import com.taldemex.mc.tv.ui.main.library.LibraryViewModel
import com.taldemex.mc.tv.ui.main.profile.ProfileFragment
import com.taldemex.mc.tv.ui.video.lesson.LessonPlayerActivity
import com.taldemex.mc.tv.ui.video.lesson.PlayerUserCourse
import com.taldemex.mc.tv.waitFor
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** Discover, Library (browse and search) and the main tabs, reached from the start signed in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class BrowseTest {

    @Test
    fun discoverShowsTheHomeRowsKeptByTheAppsRulesAndATileOpensItsCourse() {
        val main = signedInMain()
        val discover = main.page<DiscoverFragment>()
        // Rows arrive asynchronously, so the adapter is polled until it holds at least one row.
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
        // A non-null drawable means either the loaded image or the placeholder has been set.
        waitFor("the tile's image") { card.findViewById<ImageView>(R.id.thumbnailIv).drawable != null }

        card.performClick()
        // nextStarted yields the intent the main screen started, not an activity, so the
        // assertions check only its target class and extras.
        val course = nextStarted(main)
        assertEquals(CourseActivity::class.java.name, course.component?.className)
        // The Teams That Work tile opens course 105.
        assertEquals("105", course.getStringExtra(CourseActivity.EXTRA_COURSE_ID))
    }

    @Test
    fun continueWatchingTileShowsProgressAndResumesTheLessonPlayer() {
        val main = signedInMain()
        // Starts from the course title text, walks up to its focusable card, and accepts only a
        // card whose class is ResumeCourseCard.
        val resume = waitForView(main, "Home Cooking Fundamentals") { it.card().javaClass.simpleName == "ResumeCourseCard" }.card()
        // Sam stopped 8 s into the 20 s of lesson 2, the last one he played.
        val progress = resume.findViewById<View>(R.id.progressView)
        assertTrue(progress.isShown)
        // The private fraction field is read reflectively: 8 of 20 seconds gives 0.4, compared
        // within 0.001.
        assertEquals(0.4f, progress.javaClass.getDeclaredField("fraction").apply { isAccessible = true }.getFloat(progress), 0.001f)
        resume.performClick()
        val player = nextStarted(main)
        assertEquals(LessonPlayerActivity::class.java.name, player.component?.className)
        val userCourse = player.getParcelableExtra<PlayerUserCourse>("player_user_course")!!
        assertEquals("101", userCourse.courseId)
        // Chapter 1012 is lesson 2 of course 101, the chapter the saved cursor points at.
        assertEquals("1012", userCourse.resumeChapterId)
    }

    @Test
    fun aLessonPlayedOnTheTvComesBackInContinueWatching() {
        // The video decoder is installed before anything is played.
        Play.installVideoDecoder()
        val main = signedInMain("solo.subscriber@example.com")
        val discover = main.page<DiscoverFragment>()
        waitFor("the home rows") { discover.adapter.size() > 0 }
        // This account has no Continue Watching row yet; it should appear only after the lesson
        // below has been played.
        assertEquals(listOf("Featured", "New Releases", "Words and Music"), rows(discover.adapter).map { it.first })
        // The course from its tile, lesson 2 from its card, played until its progress is posted.
        waitForView(main, null) { it.id == R.id.nameplateIv && it.contentDescription == "Teams That Work" }.card().performClick()
        // nextStarted gives only intents, so the course and lesson screens are built by hand with
        // Robolectric. The main screen is paused and stopped meanwhile, and restarted once both
        // are destroyed, much as pressing back twice would do.
        mainScreen.pause().stop()
        val course = Robolectric.buildActivity(CourseActivity::class.java, nextStarted(main)).setup()
        Play.click(course.get(), Play.chapterCard(course.get(), "1052"))
        val lesson = Robolectric.buildActivity(LessonPlayerActivity::class.java, nextStarted(course.get())).setup()
        // Waits, with a limit of 60 passed to Play.waitFor, until the backend's cursor for lesson
        // 1052 of course 105 is positive.
        Play.waitFor("the lesson's progress posted", 60) { Play.cursorAtBackend("solo.subscriber@example.com", "watch1234", "105", "1052")?.takeIf { it > 0 } }
        // Back twice, to Discover.
        lesson.pause().stop().destroy()
        course.pause().stop().destroy()
        // Restarting and resuming the main screen makes Discover reload, and the wait below holds
        // until Continue Watching leads the rows.
        mainScreen.restart().resume()
        waitFor("the Continue Watching row") { rows(discover.adapter).firstOrNull()?.first == "Continue Watching" }
        // single fails if the row holds anything but exactly one tile.
        val tile = rows(discover.adapter).first().second.single() as ContentRowContinueCarouselCourseItemContent
        assertEquals("105", tile.courseId)
        // A null progress counts as 0 so the assertion fails, and its message shows the actual
        // value.
        assertTrue("progress ${tile.progress}", (tile.progress ?: 0f) > 0f)
    }

    @Test
    fun libraryBrowsesByCategoryAndSearchesThroughAlgolia() {
        val main = signedInMain()
        // Tab 1 is the library.
        main.tabs().getTabAt(1)!!.select()
        val library = main.page<LibraryFragment>()
        val results = library.resultsAdapter
        waitFor("the library rows") { results.size() > 0 }
        // Course 104 has two categories, so it appears in both the Science & Tech row and the
        // Wellness row.
        assertEquals(
            listOf(
                "Food" to listOf("101"), "Music" to listOf("102"), "Writing" to listOf("103"),
                "Science & Tech" to listOf("104"), "Wellness" to listOf("104"), "Business" to listOf("105"),
            ),
            rows(results).map { (title, items) -> title to items.map { it.courseId() } },
        )

        // "knife" matches course 101 (its overview and lesson 2); "sleep" matches the series 104,
        // two of its lessons and a lesson of 105.
        val editor = main.findViewById<TextView>(androidx.leanback.R.id.lb_search_text_editor)
        // Setting the leanback search editor's text starts a search; the results replace the
        // category rows in the same adapter.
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
        // With no match the adapter holds no rows at all, not just empty ones.
        waitFor("no results") { results.size() == 0 }

        // Searching again after an empty result must bring rows back, and only then is a card
        // clicked.
        editor.text = "knife"
        waitFor("the search results") { results.size() == 1 }
        // The first shown course card is the only result, course 101.
        val card = waitForView(main, null) { it.id == R.id.courseCardLayout }.card()
        card.performClick()
        val course = nextStarted(main)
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
        // idle runs the main looper for 50 ms, long enough for the pager and tabs to follow each
        // other.
        idle()
        assertEquals(2, pager.currentItem)
        assertTrue(main.page<Any>() is ProfileFragment)
        // Changing the pager directly has to move the tab selection as well, so the link works
        // both ways.
        pager.currentItem = 1
        idle()
        assertEquals(1, tabs.selectedTabPosition)
        assertTrue(main.page<Any>() is LibraryFragment)
        val badge = tabs.getTabAt(2)!!.customView!!
        waitFor("the profile badge") { badge.findViewById<TextView>(R.id.main_tab_text).text == "Robin" }
        // Tabs 0 and 1 keep fixed labels, while tab 2 shows the current profile's name.
        assertEquals(listOf("Discover", "Library"), (0..1).map { tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.main_tab_text).text.toString() })
    }

    @Test
    fun continueWatchingEnrolsInACourseWithoutAUserCourse() {
        val main = signedInMain()
        val discover = main.page<DiscoverFragment>()
        waitFor("the home rows") { discover.adapter.size() > 0 }
        val tile = rows(discover.adapter).first().second.single() as ContentRowContinueCarouselCourseItemContent
        // The backend holds no user course for 102 before the selection.
        assertEquals("[]", standIn("jsonapi/v2/user-courses?deep=true&filter[course_id]=102"))
        // The same tile for course 102, in which Sam has no user course yet.
        discover.viewModel.onContinueCourseItemSelected(tile.copy(courseId = "102"), 0, 0, "homepage")
        val player = nextStarted(main)
        val userCourse = player.getParcelableExtra<PlayerUserCourse>("player_user_course")!!
        assertEquals("102", userCourse.courseId)
        // A new enrolment has no chapter to resume from.
        assertEquals(null, userCourse.resumeChapterId)
        // After the selection, the backend lists a user course whose id matches the one handed to
        // the player.
        assertTrue(standIn("jsonapi/v2/user-courses?deep=true&filter[course_id]=102").contains("\"id\":\"${userCourse.id}\""))
    }

    @Test
    fun homeRowRules() {
        val app = RuntimeEnvironment.getApplication()
        // Builds the mapper factory from the real application, its resources and a scratch
        // preferences file.
        val factory = ContentRowMapperFactory(CustomLocale(app, PreferenceLocaleStore(app), app.getSharedPreferences("t", 0)), app.resources)
        val courses = listOf(course("1"), course("2"), course("3"))
        fun item(id: String, type: ContentRowItemType = ContentRowItemType.COURSE, title: String? = null) =
            ContentRowItemWithDetailsModel(type, id, title, null, null, null, null, null)
        // min becomes the UI config's minTileCount, and a null type gives no UI config at all. A
        // row counts as dynamic if it has dynamic items or its id starts with d, which is how d6
        // and d8 are dynamic while holding only static items.
        fun row(id: String, type: UiConfigType?, min: Int?, static: List<BaseContentRowItemModel> = listOf(), dynamic: List<BaseContentRowItemModel> = listOf()) =
            ContentRowModel(id, "s$id", "a$id", "Row $id", type?.let { UiConfigModel(it, titleImageUrl = null, ctaButtons = null, minTileCount = min) },
                "", null, false, dynamic.isNotEmpty() || id.startsWith("d"), dynamic, static)
        val lesson = ContentRowLessonModel(ContentRowItemType.LESSON, "11", "L", null, null, null, null, null, "1:00", "1")
        val custom = ContentRowCustomModel(ContentRowItemType.CUSTOM, "", "Gift", null, null, null, null, null, "https://x")
        val rows = listOf(
            row("1", UiConfigType.CAROUSEL, null, static = listOf(item("1", title = "Own title"), item("9"), item("2"))),
            row("2", UiConfigType.CAROUSEL, null, static = listOf(item("1"), item("9"))),
            row("3", UiConfigType.CAROUSEL, 1, static = listOf(lesson, custom)),
            row("4", UiConfigType.UNKNOWN, 1, static = listOf(item("1"))),
            row("5", null, 1, static = listOf(item("1"))),
            row("d6", UiConfigType.CAROUSEL, 1, static = listOf(item("3"))),
            row("d7", UiConfigType.CAROUSEL, 1, dynamic = listOf(item("3"), lesson)),
        )
        // HomeTv keeps course tiles only and drops the rows left without any (3, and the dynamic
        // row d6 whose only items are static).
        val kept = FilterContentRowsUseCase()(rows, ContentRowsFilter.HomeTv)
        // Row 3 holds only a lesson and a custom tile, so it is dropped; d6 has no dynamic items,
        // so it is dropped too. Every other row keeps at least one course tile.
        assertEquals(listOf("1", "2", "4", "5", "d7"), kept.map { it.id })
        // In d7 the lesson is removed and course 3 stays.
        assertEquals(listOf("3"), kept.last().dynamicItems.map { it.entityId })
        // Rows of an unknown or missing type get no mapper; tiles of unknown courses are dropped;
        // without a minimum a row needs 2 tiles (Row 2 has 1 left); a tile's own title wins over
        // the course's (its first instructor).
        val shown = kept.mapNotNull { factory.createContentRowMapper(it)?.toUIModel(it, 0, courses, emptyList()) }
            .filterIsInstance<ContentRowContent.ContentRowCarouselContent>()
        // Rows 4 and 5 get no mapper. Row 2 loses course 9 and keeps one tile, fewer than the 2
        // needed without a minimum, so it is not a carousel. Row 1 keeps 1 and 2, and d7 keeps
        // course 3, which meets its minimum of 1.
        assertEquals(listOf("1", "d7"), shown.map { it.id })
        // Course 1 keeps its tile's Own title, while course 2 has no tile title and takes Teacher
        // 2 from course 2's first instructor.
        assertEquals(listOf("1" to "Own title", "2" to "Teacher 2"), shown[0].items.map { (it as ContentRowCarouselCourseItemContent).let { t -> t.courseId to t.title } })
        // A dynamic row whose own call brought nothing is removed.
        val d8 = row("d8", UiConfigType.CAROUSEL, 1, static = listOf(item("1")))
        // d8 is dynamic, and an empty dynamic result maps to hidden content rather than a
        // carousel.
        assertTrue(factory.createContentRowMapper(d8)?.toUIModel(d8, 0, courses, emptyList()) is ContentRowContent.ContentRowHiddenContent)
    }

    @Test
    fun categoryGroupingRules() {
        // The repository is a proxy that fails on any call, so these grouping functions must work
        // from the given courses alone.
        val useCase = GetCoursesIndexUseCase(java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CoursesRepository::class.java)) { _, _, _ -> error("not used") } as CoursesRepository)
        fun c(id: String, vararg cats: Pair<String, String>) =
            SearchCourse(id, "s$id", CourseType.COURSE, null, cats.map { SearchCourseCategory(it.first, it.second) }, emptyList())
        // Course 3 lists Art twice, and courses 1 and 4 share id 7 as music and Music. The first
        // name seen for id 7 is music, and since the sort puts uppercase names first, music comes
        // after Writing.
        val courses = listOf(c("1", "7" to "music"), c("2", "8" to "Writing", "7" to "music"), c("3", "9" to "Art", "9" to "Art"), c("4", "7" to "Music"))
        // A course sits in each of its categories, once; the rows follow the courses' order.
        assertEquals(mapOf("7" to listOf("1", "2", "4"), "8" to listOf("2"), "9" to listOf("3")), useCase.getCourseIdsByCategoryIdsMap(courses))
        // Keys keep the order in which they were first met: 7 from course 1, 8 from course 2, 9
        // from course 3.
        assertEquals(listOf("7", "8", "9"), useCase.getCourseIdsByCategoryIdsMap(courses).keys.toList())
        // Categories: the first name seen per id, sorted by name as the code compares them.
        assertEquals(listOf("Art", "Writing", "music"), useCase.getAllCategoriesSortedByName(courses).map { it.name })
    }

    @Test
    fun searchFoldsChapterHitsIntoTheirCourse() {
        val main = signedInMain()
        main.tabs().getTabAt(1)!!.select()
        val library = main.page<LibraryFragment>()
        // The library view model's private search repository is read reflectively so it can be
        // queried directly.
        val repo = LibraryViewModel::class.java.getDeclaredField("searchRepository").apply { isAccessible = true }.get(library.viewModel) as AlgoliaSearchRepository
        val types = listOf(FilterResultModel.ContentType.COURSE, FilterResultModel.ContentType.CHAPTER, FilterResultModel.ContentType.SERIES)
        // Each query asks for course, chapter and series hits and returns a map from course id to
        // its chapters as pairs of id and number.
        fun search(q: String) = runBlocking { repo.query(q, Locale.US, SearchConfigRepository.SearchMode.SEARCH, types) }.data()!!
            .chapterResultsByCourseId.mapValues { (_, chapters) -> chapters.map { it.id to it.number } }
        // A course hit alone (its numeric content_id as the key), with no chapters.
        assertEquals(mapOf("101" to emptyList<Pair<String, Long?>>()), search("fundamentals"))
        // Chapter hits go under their course, matched by the course's slug.
        assertEquals(mapOf("101" to listOf("1012" to 2L)), search("sharpen"))
        // Series hits are not kept, their chapters are; ranking order of first hits.
        val sleep = search("sleep")
        // The series hit for 104 is not a key in its own right; 104 appears only through its
        // chapters 1041 and 1044.
        assertEquals(setOf("104", "105"), sleep.keys)
        assertEquals(listOf("1041", "1044"), sleep.getValue("104").map { it.first })
        assertEquals(listOf("1053"), sleep.getValue("105").map { it.first })
        assertEquals(emptyMap<String, Any>(), search("xylophone"))
    }

    // ---- the way there: a stored token (as sign-in leaves it), then splash routes on ----

    private lateinit var mainScreen: ActivityController<Activity>

    /**
     * The token for the account is stored where sign-in keeps it, then launched screens are
     * followed until main is reached.
     */
    private fun signedInMain(email: String = "sam.subscriber@example.com", password: String = "watch1234", profile: String = "Sam"): MainActivity {
        RuntimeEnvironment.getApplication().getSharedPreferences("com.taldemex.mc.auth_prefs", Context.MODE_PRIVATE).edit()
            .putString("access_token", Host.backend.tokenFor(email, password)).commit()
        var screen: Activity = Host.launch().get()
        // Each screen starts the next one. Only the profile picker needs input, a click on the
        // card with the given profile name.
        while (screen !is MainActivity) {
            if (screen.javaClass.simpleName == "ProfilePickerActivity") waitForView(screen, profile).card().performClick()
            val intent = nextStarted(screen)
            @Suppress("UNCHECKED_CAST")
            mainScreen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
            screen = mainScreen.get()
        }
        return screen
    }

    /** What the stand-in answers the signed-in app (token and profile as the app stored them). */
    private fun standIn(path: String): String {
        val app = RuntimeEnvironment.getApplication()
        // The request goes straight to the backend, with the stored token as a bearer token and a
        // fixed profile id header.
        val conn = URL(Host.backend.baseUrl() + path).openConnection() as HttpURLConnection
        conn.setRequestProperty("Authorization", "Bearer " + app.getSharedPreferences("com.taldemex.mc.auth_prefs", Context.MODE_PRIVATE).getString("access_token", null))
        conn.setRequestProperty("MC-Profile-Id", "7b1e3c52-0d6a-4c2e-9f10-3a1b2c3d3001")
        return conn.inputStream.bufferedReader().readText()
    }

    /**
     * Each course's only instructor is named Teacher plus its id, which is where homeRowRules gets
     * Teacher 2 as a fallback title.
     */
    private fun course(id: String) = ShallowCourseModel(id, "s$id", "u$id", CourseType.COURSE, null, "Beginner", "H$id", emptySet(), 0,
        emptyList(), instructors = listOf(com.evvaria.clientmodels.courses.InstructorModel("i$id", "Teacher $id")), audioFriendliness = AudioFriendliness.MOSTLY)

    /**
     * Advances the main looper by 50 ms, running whatever is due in that time.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /**
     * A null text matches any view; otherwise the view must be a TextView with exactly that text.
     * It also has to be shown and pass also, and the wait fails if no such view turns up.
     */
    private fun waitForView(activity: Activity, text: String?, also: (View) -> Boolean = { true }): View {
        var found: View? = null
        waitFor("\"$text\" on screen") {
            found = activity.window.decorView.allViews().firstOrNull { (text == null || (it is TextView && it.text == text)) && it.isShown && also(it) }
            found != null
        }
        return found!!
    }

    /**
     * Pre-order list of a view and all its descendants, parents before children.
     */
    private fun View.allViews(): List<View> =
        listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).allViews() } } ?: emptyList())

    /** The focusable card a view sits in (what the remote's OK presses). */
    private fun View.card(): View {
        // Walks up until a focusable view is found or the parent is no longer a View; if nothing
        // is focusable, the topmost view reached is returned.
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

    /**
     * Each adapter entry must be a ListRow whose adapter is an ArrayObjectAdapter; the header name
     * pairs with that row's read-only item list.
     */
    private fun rows(adapter: ObjectAdapter): List<Pair<String, List<Any>>> =
        (0 until adapter.size()).map { adapter.get(it) as ListRow }
            .map { row -> row.headerItem.name to (row.adapter as ArrayObjectAdapter).unmodifiableList<Any>() }

    /**
     * Items come back as Any, so the id is read through a reflective getId call and turned into a
     * string.
     */
    private fun Any.courseId() = javaClass.getMethod("getId").invoke(this).toString()
}
