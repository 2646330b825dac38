/*
 * Caches page row lists and single row details in two time-limited LRU caches. Both caches use the
 * same injectable TimeProvider for expiry. Row details that are dynamic and flagged for refresh
 * stay stored for up to an hour. They are only handed out when they pass a second, five-second
 * freshness check. Clearing empties both caches together.
 */
package com.evvaria.data.repository.contentrow

import com.evvaria.clientmodels.contentrow.ContentRowModel
import com.evvaria.data.repository.contentrow.ContentRowRepository.ContentRowPageSlug
import com.mc.utils.cache.DefaultTimeProvider
import com.mc.utils.cache.TimeProvider
import com.mc.utils.cache.TimedLruCache

class ContentRowMemoryCache(
    private val timeProvider: TimeProvider = DefaultTimeProvider()
) : ContentRowCache {

    /**
     * Keyed by the page slug string, holding up to 5 page lists for one hour.
     */
    private val contentRowsPageCache: TimedLruCache<String, List<ContentRowModel>> =
        TimedLruCache(
            maxSize = PAGE_CACHE_MAX_SIZE,
            expiryTimeInMillis = PAGE_CACHE_TTL_MILLIS,
            timeProvider = timeProvider
        )

    /**
     * Keyed by row id, holding up to 20 row models for one hour.
     */
    private val contentRowDetailsCache: TimedLruCache<String, ContentRowModel> =
        TimedLruCache(
            maxSize = DETAILS_CACHE_MAX_SIZE,
            expiryTimeInMillis = DETAILS_CACHE_TTL_MILLIS,
            timeProvider = timeProvider
        )

    override fun clear() {
        contentRowsPageCache.clear()
        contentRowDetailsCache.clear()
    }

    override fun getContentRowDetails(contentRowId: String): ContentRowModel? {
        val model = contentRowDetailsCache.get(contentRowId) ?: return null

        // Dynamic content can be cached but only for 5 seconds
        if (model.isDynamicContent.not() || model.isRefreshNeeded.not()) return model

        // getIfNotExpired is given a cutoff of now minus 5000 ms rather than a duration. For
        // example, at now = 100000 the cutoff passed is 95000.
        return contentRowDetailsCache.getIfNotExpired(
            contentRowId,
            timeProvider.currentTimeMillis() - DETAILS_REFRESHABLE_CACHE_TTL_MILLIS
        )
    }

    /**
     * The enum's slug string is the key, so each ContentRowPageSlug value maps to exactly one
     * cached list.
     */
    override fun getContentRows(pageSlug: ContentRowPageSlug): List<ContentRowModel>? {
        return contentRowsPageCache.get(pageSlug.slug)
    }

    override fun putContentRowDetails(contentRowModel: ContentRowModel) {
        contentRowDetailsCache[contentRowModel.id] = contentRowModel
    }

    override fun putContentRows(pageSlug: ContentRowPageSlug, items: List<ContentRowModel>) {
        contentRowsPageCache[pageSlug.slug] = items
    }

    companion object {
        private const val PAGE_CACHE_MAX_SIZE: Int = 5
        private const val PAGE_CACHE_TTL_MILLIS: Long = 60 * 60 * 1000L

        private const val DETAILS_CACHE_MAX_SIZE: Int = 20
        private const val DETAILS_CACHE_TTL_MILLIS: Long = 60 * 60 * 1000L

        private const val DETAILS_REFRESHABLE_CACHE_TTL_MILLIS: Long = 5 * 1000L
    }
}
