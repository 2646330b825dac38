/*
 * Supplies wall-clock time by delegating to System.currentTimeMillis for production use.
 */
package com.mc.utils.cache

/**
 * @see [TestTimeProvider]
 */
class DefaultTimeProvider : TimeProvider {

    override fun currentTimeMillis(): Long = System.currentTimeMillis()
}
