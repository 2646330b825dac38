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
        val chapters = (rows.first().adapter as ArrayObjectAdapter).let { a -> (0 until a.size()).map { a.get(it) as ChapterCardItem.ChapterItem } }
        assertEquals(listOf("1011", "1012", "1013", "1014"), chapters.map { it.chapter.id })
        assertEquals(listOf(100, 40, 0, 0), chapters.map { it.chapterProgress?.progressInPercentage ?: 0 })
        assertEquals("Resume", course.findViewById<Button>(R.id.watchLessonBtn).text.toString())
    }
}
