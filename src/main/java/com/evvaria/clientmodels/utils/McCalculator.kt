/*
 * Turns a bit rate and a duration into an estimated download size in bytes.
 */
package com.evvaria.clientmodels.utils

import kotlin.math.abs

object McCalculator {

    const val COURSE_NEW_DURATION_IN_MONTHS = 2

    private const val BITS_PER_BYTE = 8

    fun getEstimatedDownloadSizeInBytes(bitrate: Long, durationInSeconds: Long): Long {
        // Divides before multiplying, so bitrate 1001 over 10 seconds gives 125 * 10 = 1250 bytes,
        // dropping the leftover bit.
        return abs((bitrate / BITS_PER_BYTE) * durationInSeconds)
    }

}
