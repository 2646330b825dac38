/*
 * Drives the course page under Robolectric against the backend that Host.backend serves. Each test
 * signs in with Play.startApp, opens a course as a tile would with Play.openCourse, and waits with
 * Play.rows or Play.waitFor until the page's leanback rows are loaded. It then reads the row
 * adapters' card items and the watch-lesson button's text, so every assertion depends on the
 * account's seeded progress and the course's chapter and instructor data.
 */
package com.taldemex.mc.tv.play

import android.widget.Button
import androidx.leanback.widget.ArrayObjectAdapter
import com.taldemex.mc.tv.R
import com.taldemex.mc.tv.ui.course.ChapterCardItem
import com.taldemex.mc.tv.ui.course.CourseInstructorCardItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CoursePageTest {

    @Test
    fun courseTileOpensChaptersWithProgressAndResume() {
        Play.startApp("sam.subscriber@example.com", "watch1234")
        val course = Play.openCourse("101").get()
        val rows = Play.rows(course)
        // The first row's adapter is cast to ArrayObjectAdapter and every entry to ChapterItem, so
        // any other card type in that row fails the test with a cast exception.
        val chapters = (rows.first().adapter as ArrayObjectAdapter).let { a -> (0 until a.size()).map { a.get(it) as ChapterCardItem.ChapterItem } }
        assertEquals(listOf("1011", "1012", "1013", "1014"), chapters.map { it.chapter.id })
        // An item with no chapterProgress counts as 0, so the last two chapters pass whether they
        // carry a zero entry or none at all.
        assertEquals(listOf(100, 40, 0, 0), chapters.map { it.chapterProgress?.progressInPercentage ?: 0 })
        assertEquals("Resume", course.findViewById<Button>(R.id.watchLessonBtn).text.toString())
    }

    private fun titles(rows: List<androidx.leanback.widget.ListRow>) = rows.map { it.headerItem.name }

    @Test
    fun seriesHasOneRowPerSeasonAndWatchListSaysResume() {
        Play.startApp("sam.subscriber@example.com", "watch1234")
        val course = Play.openCourse("104").get()
        val rows = Play.waitFor("both seasons") { Play.rows(course).takeIf { it.size >= 2 } }
        assertEquals(listOf("Season 1: How Sleep Works", "Season 2: Better Sleep"), titles(rows).take(2))
        // Here as? turns non-chapter cards into null entries; the first season's list must contain
        // none, while the second's are dropped by filterNotNull.
        val ids = rows.take(2).map { r -> (0 until r.adapter.size()).map { (r.adapter.get(it) as? ChapterCardItem.ChapterItem)?.chapter?.id } }
        assertEquals(listOf("1041", "1042"), ids[0])
        assertEquals(listOf("1043", "1044"), ids[1].filterNotNull())
        assertEquals("Resume", course.findViewById<Button>(R.id.watchLessonBtn).text.toString())
    }

    @Test
    fun multiInstructorCourseHasAnInstructorsRowAndNewAccountSeesStart() {
        Play.startApp("solo.subscriber@example.com", "watch1234")
        val course = Play.openCourse("105").get()
        val rows = Play.waitFor("the instructors row") { Play.rows(course).takeIf { it.size >= 2 } }
        val instructors = rows.last().adapter.let { a -> (0 until a.size()).map { (a.get(it) as CourseInstructorCardItem).name } }
        assertEquals(setOf("Mei Tanaka", "Tom Okafor", "Priya Natarajan"), instructors.toSet())
        assertEquals(course.getString(R.string.course_watch_btn_start_class), course.findViewById<Button>(R.id.watchLessonBtn).text.toString())
    }
}
