package com.mc.utils.cache

/**
 * Useful for test isolation of abstractions that involve any kind of elapsed time or expiration.
 * See [DefaultTimeProvider]
 */
class TestTimeProvider : TimeProvider {

    /**
     * Tests set this directly, so time only moves when they change it.
     */
    var currentTimeMillis: Long = 0L

    fun reset() {
        currentTimeMillis = 0L
    }

    override fun currentTimeMillis(): Long = currentTimeMillis
}
