/*
 * Size-bounded LRU cache whose entries also expire a fixed time after they were put. Values live
 * in an androidx LruCache and put times in a parallel ConcurrentHashMap. Size evictions drop the
 * matching time, and an expired entry is removed on its next read. All public methods synchronize
 * on the instance.
 */
package com.mc.utils.persistence;

import androidx.collection.LruCache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TimedLruCache<K, V> {
    private LruCache lruCache;
    private Map<K, Long> timeMap;
    private long expiryTimeInMillis;

    public TimedLruCache(int maxSize) {
        // The default expiry is 30000 ms, that is 30 seconds.
        this(maxSize, 30000L);
    }

    public TimedLruCache(int maxSize, long expiryTimeInMillis) {
        lruCache = new LruCache(maxSize) {
            @Override
            protected void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
                // Only size evictions are handled here; remove and clear drop times themselves,
                // and a replacing put overwrites the time right after.
                if (evicted) {
                    timeMap.remove(key);
                }
            }
        };
        timeMap = new ConcurrentHashMap<>();
        this.expiryTimeInMillis = expiryTimeInMillis;
    }

    public synchronized void clear() {
        lruCache.evictAll();
        timeMap.clear();
    }

    private boolean isValidKey(K key) {
        return key != null && timeMap.containsKey(key);
    }

    public synchronized V get(K key) {
        final long now = System.currentTimeMillis();
        // Example: with now at 100000 and the 30000 ms default, the threshold is 70000, so an
        // entry put at 65000 is expired and one put at 70000 is not.
        final long threshold = now - expiryTimeInMillis;
        return getIfNotExpired(key, threshold);
    }

    /**
     * The second argument is a cut-off time, not a duration: only entries put at or after it are
     * returned.
     */
    public synchronized V getIfNotExpired(K key, long expirationTimeInMillis) {
        if (!isValidKey(key)) return null;

        long getTime = timeMap.get(key);
        if (getTime >= expirationTimeInMillis) {
            return (V) lruCache.get(key);
        }

        // Expired entries are dropped from both maps when they are read, not by any background
        // sweep.
        remove(key);

        return null;
    }

    public synchronized void put(K key, V value) {
        // A null key or a null value is ignored silently rather than stored.
        if (key != null && value != null) {
            lruCache.put(key, value);
            timeMap.put(key, System.currentTimeMillis());
        }
    }

    public synchronized void remove(K k) {
        if (k != null) {
            lruCache.remove(k);
            timeMap.remove(k);
        }
    }
}
