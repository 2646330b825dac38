/*
 * Flattens a course, with its instructors and chapters, into an Android Parcel and rebuilds it
 * field by field in the same order. writeToParcel writes text as strings, flags as 0 or 1 ints,
 * and each list as a count followed by its elements. Creator.createFromParcel reads those values
 * back in exactly that sequence, so adding, removing or reordering a field means changing both
 * methods together. The static CREATOR field is the entry point other creators use to unparcel a
 * course.
 */
package com.taldemex.mc.tv.ui.video.lesson

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList
import kotlinx.parcelize.parcelableCreator

data class PlayerCourse(
    val id: String,
    val title: String,
    val slug: String,
    val type: String,
    val instructorName: String?,
    val multiInstructorName: String?,
    val isMultiInstructor: Boolean,
    val instructors: List<PlayerInstructor>,
    val skill: String?,
    val largeTvImageUrl: String?,
    val trailerVideoId: String? = null,
    val hasMatureContent: Boolean,
    val chapters: List<PlayerChapter>
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The write order is the contract with createFromParcel; for example, two instructors become
     * the int 2 followed by two instructor records, and then the skill string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(slug)
        parcel.writeString(type)
        parcel.writeString(instructorName)
        parcel.writeString(multiInstructorName)
        parcel.writeInt(if (isMultiInstructor) 1 else 0)
        parcel.writeInt(instructors.size)
        instructors.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(skill)
        parcel.writeString(largeTvImageUrl)
        parcel.writeString(trailerVideoId)
        parcel.writeInt(if (hasMatureContent) 1 else 0)
        parcel.writeInt(chapters.size)
        chapters.forEach { it.writeToParcel(parcel, flags) }
    }

    class Creator : Parcelable.Creator<PlayerCourse> {
        override fun createFromParcel(parcel: Parcel): PlayerCourse {
            // The first four strings are asserted non-null with !!, so a parcel holding null in
            // any of them throws NullPointerException instead of building a course.
            val id = parcel.readString()!!
            val title = parcel.readString()!!
            val slug = parcel.readString()!!
            val type = parcel.readString()!!
            val instructorName = parcel.readString()
            val multiInstructorName = parcel.readString()
            val isMultiInstructor = parcel.readInt() != 0
            val instructorCount = parcel.readInt()
            // The count read just before sizes the list and bounds the loop, so a count of zero
            // yields an empty list.
            val instructors = ArrayList<PlayerInstructor>(instructorCount)
            for (index in 0 until instructorCount) {
                instructors.add(PlayerInstructor.CREATOR.createFromParcel(parcel))
            }
            val skill = parcel.readString()
            val largeTvImageUrl = parcel.readString()
            val trailerVideoId = parcel.readString()
            val hasMatureContent = parcel.readInt() != 0
            val chapterCount = parcel.readInt()
            val chapters = ArrayList<PlayerChapter>(chapterCount)
            for (index in 0 until chapterCount) {
                // Each chapter is decoded with the creator that parcelableCreator resolves for
                // PlayerChapter, and the chapters must come after hasMatureContent, as they do on
                // the write side.
                chapters.add(parcelableCreator<PlayerChapter>().createFromParcel(parcel))
            }
            return PlayerCourse(
                id = id,
                title = title,
                slug = slug,
                type = type,
                instructorName = instructorName,
                multiInstructorName = multiInstructorName,
                isMultiInstructor = isMultiInstructor,
                instructors = instructors,
                skill = skill,
                largeTvImageUrl = largeTvImageUrl,
                trailerVideoId = trailerVideoId,
                hasMatureContent = hasMatureContent,
                chapters = chapters
            )
        }

        override fun newArray(size: Int): Array<PlayerCourse?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlayerCourse> = Creator()
    }
}
