/*
 * Checks three rules of the core layer against parts drawn from the running app's core component.
 * The first maps content rows parsed from JSON to UI models against the course list. The second is
 * the environment URL that UrlProvider picks for release and non-release builds, and the third is
 * the start position worked out when resuming a video. Under Robolectric the app is the test
 * subclass, whose start-up resets the test backend and stores its address as ENV_URL, so the
 * course list and stored URL read here come from that setup.
 */
package com.mc.core

import android.content.ContextWrapper
import android.content.res.Resources
import com.evvaria.clientmodels.media.McContentType
import com.evvaria.clientmodels.media.Video
import com.evvaria.data.rest.response.contentrow.ContentRowDTO
import com.mc.core.api.env.UrlProvider
import com.mc.core.contentrow.ContentRowCarouselCourseItemContent
import com.mc.core.contentrow.ContentRowContent
import com.mc.core.contentrow.mapper.ContentRowMapperFactory
import com.mc.core.utils.coroutines.AppDispatcherProvider
import com.mc.core.utils.toVideoMetaData
import com.taldemex.mc.tv.MasterClassTvApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Core rules, with the parts taken from the app's core graph (or built as CoreModule and AppModule build them). */
@RunWith(RobolectricTestRunner::class)
class CoreRulesTest {
    /**
     * Robolectric runs TestMasterClassTvApp, a MasterClassTvApp subclass, so this cast holds and
     * its onCreate has already run before any test reads preferences or the backend.
     */
    private val app = RuntimeEnvironment.getApplication() as MasterClassTvApp
    private val core = app.coreComponent

    @Test
    fun carouselKeepsTilesOfKnownCoursesAndRowsWithTheirMinimumTileCount() {
        // The backend stand-in's courses are 101..105; 199 is retired and unknown to the course list.
        val courses = runBlocking { core.provideCoursesRepository().getShallowCourses() }.data()!!
        // Parsed with the app's own Moshi instance, so these snake_case keys must match what its
        // DTO adapters expect; each DTO is then turned into its model before mapping.
        val rows = core.provideMoshi().adapter(Array<ContentRowDTO>::class.java).fromJson("""[
            {"id":"502","row_identifier":"featured","slug":"featured","ui_config":{"type":"carousel","min_tile_count":2},
             "conditions":null,"refresh_needed":false,"items":[${item("101")},${item("199")},${item("104")}]},
            {"id":"507","row_identifier":"staff_pick","slug":"staff-pick","ui_config":{"type":"carousel","min_tile_count":2},
             "conditions":null,"refresh_needed":false,"items":[${item("105")},${item("199")}]}]""")!!.map { it.toModel() }
        val factory = ContentRowMapperFactory(core.provideCustomLocale(), app.resources)
        // Each row's index becomes its position argument, 0 for featured and 1 for staff pick; the
        // destructuring takes the first two results, and !! fails if the factory gives no mapper
        // for a row.
        val (featured, staffPick) = rows.mapIndexed { i, row -> factory.createContentRowMapper(row)!!.toUIModel(row, i.toLong(), courses, emptyList()) }

        featured as ContentRowContent.ContentRowCarouselContent
        // Featured loses only 199 and keeps 101 and 104 in their JSON order: two tiles, which
        // meets its minimum of 2, so the row stays a carousel.
        assertEquals(listOf("101", "104"), featured.items.map { (it as ContentRowCarouselCourseItemContent).courseId })
        // Staff pick keeps just 105 once 199 is dropped; one tile is below its minimum of 2, so
        // the whole row is hidden rather than shown short.
        assertTrue(staffPick is ContentRowContent.ContentRowHiddenContent)
    }

    private fun item(id: String) =
        """{"entity_type":"course","entity":{"id":"$id","title":null,"subtitle":null,"caption":null,"tile_image":null}}"""

    @Test
    fun theStoredEnvUrlIsUsedOnlyWhenTheBuildIsNotARelease() {
        // Reads the same preferences file the test app wrote in onCreate; !! fails the test if
        // that value is absent.
        val stored = app.getSharedPreferences("com.taldemex.mc.auth_prefs", 0).getString("ENV_URL", null)!!
        val urls = core.provideUrlProvider()
        assertEquals(stored, urls.getEnvUrl())
        // commit() writes synchronously, so the very next read already finds no stored URL and
        // falls back to the acceptance URL.
        app.getSharedPreferences("com.taldemex.mc.auth_prefs", 0).edit().remove("ENV_URL").commit()
        assertEquals("https://acceptance.course-app.example/", urls.getEnvUrl())
        // Restores the value through the provider itself, showing that setEnvUrl writes what
        // getEnvUrl then reads.
        runBlocking { urls.setEnvUrl(stored) }
        assertEquals(stored, urls.getEnvUrl())

        // The same app with mc_contracts_is_release_build true: the production URL, whatever is stored or set.
        val res = app.resources
        // Shares the app's assets, metrics and configuration but reports true for the release
        // flag; every other boolean comes from the real resources.
        val release = object : Resources(res.assets, res.displayMetrics, res.configuration) {
            override fun getBoolean(id: Int) = id == R.bool.mc_contracts_is_release_build || super.getBoolean(id)
        }
        // A fresh provider whose context hands out the release resources, while the component's
        // provider keeps the real ones.
        val releaseUrls = UrlProvider(object : ContextWrapper(app) {
            override fun getResources() = release
        }, AppDispatcherProvider())
        runBlocking { releaseUrls.setEnvUrl("http://elsewhere.example/") }
        assertEquals("https://www.course-app.example/", releaseUrls.getEnvUrl())
        // The release provider's set left unchanged the value that the non-release provider reads.
        assertEquals(stored, urls.getEnvUrl())
    }

    @Test
    fun resumingPast95PercentStartsOver() {
        // 600 000 ms is a ten-minute video, so 95% of it is 570 000 ms.
        val video = Video(id = "630001011", durationMillis = 600_000L,
            sources = listOf(Video.Source("https://stub.example/videos/630001011/master.mpd", "application/dash+xml")))
        // Returns the pair (start position, progress) from the metadata built for a course
        // chapter; !! fails if no metadata is built.
        fun start(positionMillis: Long) = video.toVideoMetaData(core.getDeviceInfo(), positionMillis, null, null,
            McContentType.COURSE_CHAPTER)!!.run { startPositionMillis to progressInMillis }

        // At exactly 95%, playback resumes where it stopped.
        assertEquals(570_000L to 570_000L, start(570_000L))
        // At 576 000 ms, which is 96%, playback starts from 0 while the reported progress keeps
        // the real position.
        assertEquals(0L to 576_000L, start(576_000L))
    }
}
