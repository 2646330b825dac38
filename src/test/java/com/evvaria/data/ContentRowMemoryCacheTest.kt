/*
 * Drives ContentRowMemoryCache with a hand-set clock to pin down its lifetimes: a row flagged for
 * refreshing expires after 5 seconds, while pages and other rows last one hour. Each entry is
 * still returned at exactly its lifetime and is gone one millisecond later.
 */
package com.evvaria.data

import com.evvaria.clientmodels.contentrow.ContentRowModel
import com.evvaria.data.repository.contentrow.ContentRowMemoryCache
import com.evvaria.data.repository.contentrow.ContentRowRepository.ContentRowPageSlug
import com.mc.utils.cache.TestTimeProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ContentRowMemoryCacheTest {
    private val clock = TestTimeProvider()
    private val cache = ContentRowMemoryCache(clock)
    /**
     * The flag sets both isRefreshNeeded and isDynamicContent; every text field is the id.
     */
    private fun row(id: String, dynamic: Boolean) =
        ContentRowModel(id, id, id, id, null, "", null, isRefreshNeeded = dynamic, isDynamicContent = dynamic)

    @Test
    fun pagesAndRowsLiveOneHourRowsThatNeedRefreshingFiveSeconds() {
        val home = listOf(row("501", false))
        clock.currentTimeMillis = 1_000L
        cache.putContentRows(ContentRowPageSlug.PAGE_HOME, home)
        cache.putContentRowDetails(row("502", false))
        // This details entry for 501 is flagged even though the copy in the home page list is not,
        // so the 5-second life belongs to each entry separately.
        cache.putContentRowDetails(row("501", true))

        clock.currentTimeMillis = 6_000L
        assertEquals("501", cache.getContentRowDetails("501")?.id)
        clock.currentTimeMillis = 6_001L
        assertNull(cache.getContentRowDetails("501"))

        // 1,000 + 3,600,000 ms is exactly one hour after the writes, the last moment at which both
        // entries are still returned.
        clock.currentTimeMillis = 1_000L + 60 * 60 * 1000L
        assertEquals(home, cache.getContentRows(ContentRowPageSlug.PAGE_HOME))
        assertEquals("502", cache.getContentRowDetails("502")?.id)
        clock.currentTimeMillis += 1
        assertNull(cache.getContentRows(ContentRowPageSlug.PAGE_HOME))
        assertNull(cache.getContentRowDetails("502"))
    }
}
