package com.mc.utils.cache

import java.util.concurrent.ConcurrentHashMap

import androidx.collection.LruCache

/**
 * @param expiryTimeInMillis how long after a given entry was set that it should actually expire.
 */
internal class TimedLruCache<K : Any, V : Any>(
    maxSize: Int,
    private val expiryTimeInMillis: Long, // how long after a given entry was set that it should actually expire
    private val timeProvider: TimeProvider = DefaultTimeProvider()
) {

    private
    val lruCache = object : LruCache<K, V>(maxSize) {
        override fun entryRemoved(evicted: Boolean, key: K, oldValue: V, newValue: V?) {
            if (evicted) timeMap.remove(key)
        }
    }
    private
    /**
     * Records when each key was set. A key the LRU evicted has its time dropped from here as well.
     */
    val timeMap = ConcurrentHashMap<K, Long>()

    /**
     * Clears the values of the cache.
     */
    @Synchronized
    fun clear() {
        // Any size is above -1, so this evicts every entry.
        lruCache.trimToSize(-1)
        timeMap.clear()
    }

    /**
     * @return the non-null cache entry identified by the provided [key], or null if it's missing or expired.
     */
    @Synchronized
    operator fun get(
        key: K
    ): V? = getIfNotExpired(key, timeProvider.currentTimeMillis() - expiryTimeInMillis)

    /**
     * @return the non-null cache entry identified by the provided [key], or null if it's missing or expired.
     */
    @Synchronized
    fun getIfNotExpired(
        key: K,
        expiryTimeInMillis: Long
    ): V? {
        // Here expiryTimeInMillis is a cutoff timestamp, not a duration. For example, get at time
        // 10000 with a 3000 expiry passes 7000, and entries set at 7000 or later are live.
        val cacheTime = timeMap[key]
        if (cacheTime == null) {
            return null
        } else if (cacheTime >= expiryTimeInMillis) {
            return lruCache.get(key)
        } else {
            // make sure we attempt to void any references if the time is expired.
            remove(key)
            // The expired entry is removed from both maps before null is returned.
            return null
        }
    }

    /**
     * @param key the non-null key identifying the cached value to be removed.
     */
    @Synchronized
    fun remove(key: K) {
        lruCache.remove(key)
        timeMap.remove(key)
    }

    /**
     * @param key the non-null key identifying the cached value to be cached.
     * @param value the non-null value to be cached
     */
    @Synchronized
    operator fun set(
        key: K,
        value: V
    ) {
        lruCache.put(key, value)
        // Setting an existing key again restarts its expiry window.
        timeMap[key] = timeProvider.currentTimeMillis()
    }
}
