/*
 * Parcelable snapshot of the playback position within one chapter, keyed by chapterId, measured in
 * seconds.
 */
package com.taldemex.mc.tv.ui.video.lesson

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PlayerChapterProgress(
    val chapterId: String,
    val durationSecs: Long,
    val cursorSecs: Long
) : Parcelable
