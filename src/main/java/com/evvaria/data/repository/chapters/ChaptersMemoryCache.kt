/*
 * Keeps recently used chapters in a size-capped, time-expiring memory cache and empties it when
 * authentication restarts or is lost. The init block starts a collector on the supplied scope, so
 * clearing keeps working for as long as that scope is active.
 */
package com.evvaria.data.repository.chapters

import com.evvaria.clientmodels.courses.ChapterModel
import com.evvaria.contracts.auth.AuthStatus
import com.evvaria.data.DataLibrary
import com.mc.utils.cache.TimedLruCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ChaptersMemoryCache(
    coroutineScope: CoroutineScope
) : ChaptersCache {

    /**
     * Sized by SIZE_CHAPTER_CACHE (20 entries) with a five-minute expiry per entry.
     */
    private val chapterCache: TimedLruCache<String, ChapterModel> =
        TimedLruCache(
            maxSize = SIZE_CHAPTER_CACHE,
            expiryTimeInMillis = SESSION_EXPIRATION_TIME_MILLIS
        )

    init {
        coroutineScope.launch {
            // A null event, or any status other than the two checked here, leaves the cache
            // untouched.
            DataLibrary.config.authMessenger.authEventState.collect { authEvent ->
                if (
                    authEvent?.status == AuthStatus.AUTHENTICATING ||
                    authEvent?.status == AuthStatus.UNAUTHENTICATED
                ) clear()
            }
        }
    }

    override fun getChapter(chapterId: String): ChapterModel? = chapterCache.get(chapterId)

    override fun putChapter(chapter: ChapterModel) {
        chapterCache[chapter.id] = chapter
    }

    override fun clear() {
        chapterCache.clear()
    }

    companion object {
        private const val SESSION_EXPIRATION_TIME_MILLIS = 5 * 60 * 1000L // 5 minutes in milliseconds
        private const val SIZE_CHAPTER_CACHE: Int = 20
    }
}
