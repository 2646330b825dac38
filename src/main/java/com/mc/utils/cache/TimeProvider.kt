/*
 * Abstracts the millisecond clock so callers can swap in a controllable source.
 */
package com.mc.utils.cache

interface TimeProvider {

    fun currentTimeMillis(): Long
}
