package com.mc.core.offline

/**
 * What a download keeps about where its video belongs: the course and the chapter it plays.
 */
data class OfflineVideoMetadata(
    val courseId: String,
    val chapterId: String
)
