/*
 * Holds one user's progress through a course and passes it between Android components as a
 * Parcelable with hand-written serialization. getUpdatedUserCourse takes the player's
 * VideoMetaData, finds the chapter by video id, and returns a copy with that chapter's progress
 * entry replaced or appended. writeToParcel and Creator.createFromParcel must handle the fields in
 * the same order: id, courseId, resumeChapterId, then a presence flag, a count and each entry.
 */
package com.taldemex.mc.tv.ui.video.lesson

import android.os.Parcel
import android.os.Parcelable
import com.evvaria.clientmodels.media.VideoMetaData
import java.util.concurrent.TimeUnit
import kotlinx.parcelize.parcelableCreator

data class PlayerUserCourse(
    val id: String,
    val courseId: String,
    val resumeChapterId: String?,
    val chapterProgressEntries: List<PlayerChapterProgress>?
) : Parcelable {
    /**
     * A blank resume id counts as null, so "" or "  " falls back to the course's first chapter.
     * The result is null only when that course has no chapters.
     */
    fun getResumeChapterOrFirstChapterId(course: PlayerCourse): String? {
        return if (resumeChapterId.isNullOrBlank()) {
            course.chapters.firstOrNull()?.id
        } else {
            resumeChapterId
        }
    }

    fun getUpdatedUserCourse(
        playerCourse: PlayerCourse,
        videoMetaData: VideoMetaData?
    ): PlayerUserCourse {
        if (videoMetaData == null) return this

        // A chapter qualifies only when its brightcove video id equals the metadata's video id.
        // With no match, this instance is returned unchanged.
        val chapter = playerCourse.chapters.firstOrNull {
            it.brightcoveVideoId == videoMetaData.videoId
        } ?: return this

        // Milliseconds are truncated to whole seconds, so 90500 ms becomes 90.
        val updatedProgress = PlayerChapterProgress(
            chapterId = chapter.id,
            durationSecs = TimeUnit.MILLISECONDS.toSeconds(videoMetaData.durationInMillis),
            cursorSecs = TimeUnit.MILLISECONDS.toSeconds(videoMetaData.progressInMillis)
        )

        // Works on a mutable copy, so the existing list stays untouched. A null list starts empty,
        // so once a chapter matches, the result always has a non-null list.
        val entries = chapterProgressEntries?.toMutableList() ?: mutableListOf()

        val index = entries.indexOfFirst { it.chapterId == chapter.id }
        // indexOfFirst returns -1 when no entry exists for the chapter, which fails this range
        // check and appends the entry instead.
        if (index in entries.indices) {
            entries[index] = updatedProgress
        } else {
            entries.add(updatedProgress)
        }

        return copy(chapterProgressEntries = entries.toList())
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(courseId)
        out.writeString(resumeChapterId)
        // Presence flag, then size and entries when the list is present
        if (chapterProgressEntries == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(chapterProgressEntries.size)
            for (progress in chapterProgressEntries) {
                progress.writeToParcel(out, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<PlayerUserCourse> {
        override fun createFromParcel(parcel: Parcel): PlayerUserCourse {
            // The !! depends on writeToParcel having written id and courseId first, and both are
            // non-null by type.
            val id = parcel.readString()!!
            val courseId = parcel.readString()!!
            val resumeChapterId = parcel.readString()
            // A flag of 0 restores null rather than an empty list, which keeps the distinction
            // that writeToParcel wrote.
            val chapterProgressEntries = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val entries = ArrayList<PlayerChapterProgress>(size)
                for (i in 0 until size) {
                    // Each entry is read with the parcelize-generated creator of
                    // PlayerChapterProgress, matching the progress.writeToParcel call used when
                    // writing.
                    entries.add(parcelableCreator<PlayerChapterProgress>().createFromParcel(parcel))
                }
                entries
            }
            return PlayerUserCourse(
                id = id,
                courseId = courseId,
                resumeChapterId = resumeChapterId,
                chapterProgressEntries = chapterProgressEntries
            )
        }

        override fun newArray(size: Int): Array<PlayerUserCourse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Android looks up this static CREATOR field when unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PlayerUserCourse> = Creator()
    }
}
