/*
 * Checks the data layer's rules through the ResponseHandler and Moshi of the application's own
 * core graph. It covers how HTTP failures become DataResults, how the JSON adapters treat missing
 * or null fields and unknown row items, and that a chapter cache empties when a sign-in starts.
 * Robolectric creates the application, so onCreate has already built the graphs and set up
 * DataLibrary before any test runs.
 */
package com.evvaria.data

import com.evvaria.clientmodels.contentrow.BaseContentRowItemModel.ContentRowItemType
import com.evvaria.contracts.auth.AuthEvent
import com.evvaria.contracts.auth.AuthStatus
import com.evvaria.data.repository.chapters.ChaptersMemoryCache
import com.evvaria.data.rest.response.contentrow.ContentRowDTO
import com.evvaria.data.rest.response.contentrow.UnknownContentRowItem
import com.evvaria.data.rest.response.courses.ChapterDTO
import com.evvaria.data.rest.response.courses.ShallowCourseDTO
import com.mc.utils.api.DataResult
import com.mc.utils.api.error.ApiErrorType
import com.mc.utils.api.error.ApiException
import com.taldemex.mc.tv.MasterClassTvApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException
import retrofit2.Response

/** The data layer's rules, through the Moshi and ResponseHandler of the app's own core graph. */
@RunWith(RobolectricTestRunner::class)
class DataLayerRulesTest {
    private val core = (RuntimeEnvironment.getApplication() as MasterClassTvApp).coreComponent
    private val handler = core.provideResponseHandler()
    private val moshi = core.provideMoshi()

    /** What Retrofit throws for a non-2xx answer. */
    private fun http(code: Int, body: String) =
        HttpException(Response.error<Any>(code, body.toResponseBody("application/json".toMediaType())))

    /**
     * Throws a ClassCastException if the result is a success or its exception is not an
     * ApiException, so each use also asserts the kind of failure.
     */
    private fun errorOf(result: DataResult<*>) = ((result as DataResult.Error).exception as ApiException)

    @Test
    fun notFoundIsAnEmptySuccessUnauthorizedAnAuthErrorOthersCarryTheServersMessage() {
        // A 404 is not an error: it becomes a success with null data.
        assertEquals(DataResult.Success(null), handler.callBlocking<String> { throw http(404, """{"error":"Content row not found"}""") })
        assertEquals(ApiErrorType.AUTHORIZATION_ERROR,
            errorOf(handler.callBlocking<String> { throw http(401, """{"error":"Not signed in"}""") }).errorType)
        // For a 422 with an errors array, the message is taken from that array's entry and the
        // type is API_ERROR.
        val taken = errorOf(handler.callBlocking<String> { throw http(422, """{"errors":["Email has already been taken"]}""") })
        assertEquals(ApiErrorType.API_ERROR to "Email has already been taken", taken.errorType to taken.message)
    }

    private val chapter = """{"id":"1011","title":"Intro","uuid":"c-1011","type":"lesson","course":{"id":"101"},
        "instructors":[],"duration_secs":600,"duration":"10:00","brightcove_video_id":"630001011"}"""

    @Test
    fun aRequiredFieldMissingFailsInTheGeneratedAdapterAsAnApiError() {
        val adapter = moshi.adapter(ChapterDTO::class.java)
        // courseId comes from the id of the nested course object.
        assertEquals("101", handler.callBlocking { adapter.fromJson(chapter)!!.toModel() }.data()!!.courseId)

        // Dropping the uuid pair leaves a required field missing; the handler catches the
        // adapter's exception and reports it as API_ERROR with the adapter's own message, where $
        // is the JSON path of the root object.
        val failed = errorOf(handler.callBlocking { adapter.fromJson(chapter.replace(""""uuid":"c-1011",""", "")) })
        assertEquals(ApiErrorType.API_ERROR, failed.errorType)
        assertEquals("Required value 'uuid' missing at $", failed.message)
    }

    @Test
    fun aCourseWithoutAChapterCountAndWithNullFlagsTakesTheModelsDefaults() {
        val course = moshi.adapter(ShallowCourseDTO::class.java).fromJson("""{"id":"101","slug":"home-cooking","uuid":"c-101",
            "categories":[],"chapters":[],"instructors":[],"is_multi_instructor":null,"mature_content":null}""")!!.toModel()
        // No chapter count gives 0, a null is_multi_instructor gives false, and a null
        // mature_content gives true.
        assertEquals(Triple(0, false, true), Triple(course.chaptersCount, course.isMultiInstructor, course.hasMatureContent))
    }

    @Test
    fun rowItemsOfAnUnknownEntityTypeFallBackToTheUnknownItem() {
        val row = moshi.adapter(ContentRowDTO::class.java).fromJson("""{"id":"502","row_identifier":"featured",
            "ui_config":{"type":"carousel","min_tile_count":1},"conditions":null,"refresh_needed":false,"items":[
            {"entity_type":"podcast","entity":{"id":"9","episodes":3}},
            {"entity_type":"course","analytics":{"row_identifier":"featured"},"entity":{"id":"101","title":"Cooking","subtitle":null,"caption":null,"tile_image":null}}]}""")!!
        // An unrecognized entity_type becomes the shared UnknownContentRowItem object, and the
        // other item still parses.
        assertSame(UnknownContentRowItem, row.items[0])
        // In the model the unknown item keeps its place, with type UNKNOWN and an empty id.
        assertEquals(listOf(ContentRowItemType.UNKNOWN to "", ContentRowItemType.COURSE to "101"),
            row.toModel().staticItems.map { it.entityType to it.entityId })
    }

    @Test
    fun aChaptersCacheMadeWhileSignedOutIsStillClearedWhenTheNextSignInStarts() {
        // The auth messenger that the application passed to DataLibrary.setup from the core graph.
        val messenger = DataLibrary.config.authMessenger
        // Sent before the cache is created, so the cache starts while signed out.
        runBlocking { messenger.sendAuthEventSuspending(AuthEvent(AuthStatus.UNAUTHENTICATED)) }
        // Unconfined runs a launched coroutine on the calling thread until it first suspends, so
        // work the cache starts in this scope begins at once, with no dispatcher to drain.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val cache = ChaptersMemoryCache(scope)
        cache.putChapter(moshi.adapter(ChapterDTO::class.java).fromJson(chapter)!!.toModel())
        runBlocking { messenger.sendAuthEventSuspending(AuthEvent(AuthStatus.AUTHENTICATING)) }
        assertNull(cache.getChapter("1011"))
        // Cancelling the scope ends whatever the cache launched in it, so nothing carries over
        // into other tests.
        scope.cancel()
    }
}
