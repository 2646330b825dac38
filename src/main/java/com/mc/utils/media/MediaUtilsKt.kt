/*
 * Helpers for the media stream volume and for estimating download size from bitrate and duration.
 */
@file:JvmName("MediaUtilsKt")

package com.mc.utils.media

import android.media.AudioManager
import com.mc.utils.ByteUnit
import kotlin.math.roundToInt

/**
 * Scales the music-stream volume and rounds it, e.g. 15 gives 6.66 × 15 = 99.9, which becomes 100.
 */
fun AudioManager.getMediaVolume(): Int = (6.66 * getStreamVolume(AudioManager.STREAM_MUSIC)).roundToInt()

fun getEstimatedDownloadSizeBytes(bitrate: Long, durationInSeconds: Long): Long {
    return ByteUnit.Bits.toBytes(bitrate) * durationInSeconds
}
