/*
 * Holds a video id, its start position in milliseconds, two optional fallback image URLs and an
 * availability flag.
 */
package com.taldemex.mc.tv.ui.video.player

data class StatusVideoMetaData(
    val videoId: String,
    val startPositionMillis: Long,
    val fallbackThumbNailUrl: String?,
    val fallbackLargeImageUrl: String?,
    val isAvailable: Boolean
)
