/*
 * Checks TimedLruCache's expiry and size rules with a hand-driven clock: each test sets
 * TestTimeProvider's time before its writes and reads, on a cache holding at most two entries that
 * expire 3000 ms after being set.
 */
package com.mc.utils.cache

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class TimedLruCacheTest {

    private val clock = TestTimeProvider()
    private val cache = TimedLruCache<String, String>(maxSize = 2, expiryTimeInMillis = 3000L, timeProvider = clock)

    @Test
    fun entryLivesForItsExpiryTimeThenIsGone() {
        clock.currentTimeMillis = 1000L
        cache["course"] = "a"

        clock.currentTimeMillis = 4000L
        // Read 3000 ms after the write, exactly the expiry time, the entry is still there; one
        // more millisecond removes it.
        assertEquals("a", cache["course"])

        clock.currentTimeMillis = 4001L
        assertNull(cache["course"])
        // Once expired it stays gone, even if the clock went back.
        clock.currentTimeMillis = 1000L
        assertNull(cache["course"])
    }

    @Test
    fun settingAgainRestartsTheExpiryWindow() {
        cache["course"] = "a"
        clock.currentTimeMillis = 2500L
        cache["course"] = "b"

        clock.currentTimeMillis = 5000L
        // 5000 is 2500 ms after the second set, inside the 3000 ms window, so the later value is
        // served.
        assertEquals("b", cache["course"])
    }

    @Test
    fun leastRecentlyUsedEntryIsEvictedAndClearEmptiesTheCache() {
        cache["a"] = "1"
        cache["b"] = "2"
        cache["a"]
        // Reading a makes b the least recently used, so adding a third entry to the two-entry
        // cache evicts b.
        cache["c"] = "3"

        assertNull(cache["b"])
        assertEquals("1", cache["a"])

        cache.clear()
        assertNull(cache["a"])
        assertNull(cache["c"])
    }
}
