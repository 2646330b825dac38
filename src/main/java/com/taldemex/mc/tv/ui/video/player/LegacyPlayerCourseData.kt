/*
 * Parcelable course details: ids, title, instructor and mature-content flag.
 */
package com.taldemex.mc.tv.ui.video.player

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LegacyPlayerCourseData(
    val courseId: String,
    val title: String,
    val slug: String,
    val trailerVideoId: String?,
    val instructorName: String,
    val instructorPortraitImageUrl: String,
    val hasMatureContent: Boolean
) : Parcelable
