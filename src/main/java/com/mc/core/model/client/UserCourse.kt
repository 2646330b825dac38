/*
 * Holds a user's course enrolment with per-chapter playback progress and makes it Parcelable. init
 * parses the progress JSON once into two maps keyed by chapter ID, one of rounded percentages and
 * one of whole seconds. It fills only chapters not already present, so maps restored from a Parcel
 * are kept. setResumeChapterWithProgress then overwrites one chapter's entries in place, and the
 * getters hand out those same map instances.
 */
package com.mc.core.model.client

import android.os.Parcel
import android.os.Parcelable
import com.mc.graphql.model.client.course.Chapter
import com.mc.graphql.model.client.course.Course
import kotlin.math.roundToInt
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

data class UserCourse(
    val id: String,
    var resumeChapter: Chapter,
    val progress: String,
    val course: Course,
    val progressPercentMap: MutableMap<String, Int> =
            mutableMapOf(), // chapter ID to progress
    val progressSecondsMap: MutableMap<String, Long> =
            mutableMapOf() // chapter ID to progress
) : Parcelable {

    init {
        createChapterProgressMaps()
    }

    /**
     * The new instance gets fresh maps rebuilt only from progress, so entries added through
     * setResumeChapterWithProgress are not carried over. An unknown chapterId or a null chapter
     * list keeps the current resume chapter.
     */
    fun createUserCourseWithStartChapter(chapterId: String): UserCourse =
            UserCourse(
                    id,
                    course.chapters?.firstOrNull { it.id == chapterId } ?: resumeChapter,
                    progress,
                    course
            )

    fun getChapterProgressPercentageMap(): Map<String, Int> = progressPercentMap

    private fun createChapterProgressMaps() {
        if (progress.isBlank()) return
        try {
            val chapterProgressJson = JSONObject(progress)
            val chapterIds = chapterProgressJson.keys()

            for (chapterId in chapterIds) {
                if (!progressPercentMap.containsKey(chapterId)) {
                    // Percent is position divided by duration times 100, rounded: position 30 and
                    // duration 120 give 25. With no duration and position 30 the divisor is 31,
                    // giving 96.77, which rounds to 97.
                    val chapterPosition =
                            chapterProgressJson.getJSONObject(chapterId)
                                    .optDouble(CHAPTER_POSITION, 0.0)
                    // A missing duration falls back to one more than the position
                    val progressPercent =
                            (chapterPosition /
                                            chapterProgressJson.getJSONObject(chapterId)
                                                    .optDouble(CHAPTER_DURATION, 1 + chapterPosition) * 100)
                    progressPercentMap[chapterId] = progressPercent.roundToInt()
                }

                if (!progressSecondsMap.containsKey(chapterId)) {
                    // optLong takes the position as a whole number, so a stored 12.7 becomes 12
                    // seconds.
                    val chapterProgressSeconds =
                            (chapterProgressJson.getJSONObject(chapterId)
                                    .optLong(CHAPTER_POSITION, 0L))
                    progressSecondsMap[chapterId] = chapterProgressSeconds
                }
            }
        } catch (e: JSONException) {
            // Malformed JSON, or a chapter value that is not an object, stops parsing here, and
            // entries already added stay in the maps.
            Timber.e(e)
        }
    }
    fun getChapterProgressSecondsMap(): Map<String, Long> = progressSecondsMap

    /*
    * Sets the resume chapter and stores its progress in seconds and in percent
    * */
    fun setResumeChapterWithProgress(resumeChapter: Chapter, positionInMillis: Long, durationInMillis: Long) {
        this.resumeChapter = resumeChapter
        // Seconds are truncated and percent rounded: 45500 ms of 180000 ms stores 45 seconds and
        // 25 percent.
        progressSecondsMap[resumeChapter.id] = (positionInMillis / 1000.0).toLong()
        progressPercentMap[resumeChapter.id] = (positionInMillis / durationInMillis.toDouble() * 100).roundToInt()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(id)
            resumeChapter.writeToParcel(this, 0)
            writeString(progress)
            course.writeToParcel(this, 0)

            // Each map is written as its size followed by its key-value pairs, which Creator reads
            // back with repeat(readInt()).
            writeInt(progressPercentMap.size)
            for ((key, value) in progressPercentMap.entries) {
                writeString(key)
                writeInt(value)
            }

            writeInt(progressSecondsMap.size)
            for ((key, value) in progressSecondsMap.entries) {
                writeString(key)
                writeLong(value)
            }
        }
    }

    class Creator : Parcelable.Creator<UserCourse> {
        override fun createFromParcel(parcel: Parcel) =
                parcel.run {
                    // Reads fields in exactly the order writeToParcel wrote them; any mismatch
                    // would shift every later field.
                    UserCourse(
                            readString(),
                            Chapter.CREATOR.createFromParcel(parcel),
                            readString(),
                            Course.CREATOR.createFromParcel(parcel),
                            mutableMapOf<String, Int>().apply {
                                repeat(readInt()) { put(readString(), readInt()) }
                            },
                            mutableMapOf<String, Long>().apply {
                                repeat(readInt()) { put(readString(), readLong()) }
                            }
                    )
                }
        override fun newArray(size: Int): Array<UserCourse?> = arrayOfNulls(size)
    }

    companion object {
        private const val CHAPTER_ID = "chapter_id"
        private const val CHAPTER_POSITION = "position"
        private const val CHAPTER_DURATION = "duration"

        @JvmField
        val CREATOR: Parcelable.Creator<UserCourse> = Creator()
    }
}
