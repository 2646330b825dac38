/*
 * Holds one chapter's metadata for the lesson player as an immutable, Parcelable value that can be
 * passed between Android components.
 */
package com.taldemex.mc.tv.ui.video.lesson

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code, so the PlayerInstructor list only serializes if
 * PlayerInstructor is itself parcelable.
 */
@Parcelize
data class PlayerChapter(
    val id: String,
    val title: String,
    val chapterType: String,
    val abstract: String?,
    val number: Int,
    val courseId: String,
    val seasonId: String?,
    val instructors: List<PlayerInstructor>,
    val slug: String?,
    val videoThumbnailUrl: String?,
    val videoThumbnailUrlAltText: String?,
    val durationInSeconds: Long,
    val brightcoveVideoId: String?
) : Parcelable
