/*
 * Carries a numbered chapter, with its optional media references, instructors and parent ids,
 * through an Android Parcel. writeToParcel writes the fields in a fixed order and createFromParcel
 * reads them in that same order. Changing the order on only one side shifts every later read. The
 * instructor list is framed by a presence flag and a count, and each Instructor parcels itself.
 */
package com.mc.graphql.model.client.course

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class Chapter(val id: String,
                   val number:Int,
                   val title: String,
                   val abstract: String,
                   val thumbnailUrl: String?,
                   val videoId: String?,
                   val durationText: String,
                   val instructors: List<Instructor>? = null,
                   val isOfflineEnabled: Boolean,
                   val courseId: String? = null,
                   var seasonId: String? = null,
                   var slug: String?=null
):Parcelable
{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(number)
        parcel.writeString(title)
        parcel.writeString(abstract)
        parcel.writeString(thumbnailUrl)
        parcel.writeString(videoId)
        parcel.writeString(durationText)
        // 0 marks a missing list, otherwise 1 is followed by the size and the items
        if (instructors == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(instructors.size)
            instructors.forEach { it.writeToParcel(parcel,flags)}
        }
        // The Boolean is sent as an Int, and reading treats any nonzero value as true.
        parcel.writeInt(if(isOfflineEnabled) 1 else 0)
        parcel.writeString(courseId)
        // seasonId and slug are var, so the copy gets whatever values they hold when the write
        // happens.
        parcel.writeString(seasonId)
        parcel.writeString(slug)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Chapter> {
        override fun createFromParcel(parcel: Parcel): Chapter =
                with(parcel) {
                    Chapter(
                        id = readString()!!,
                        number = readInt(),
                        title = readString()!!,
                        abstract = readString()!!,
                        thumbnailUrl = readString(),
                        videoId = readString(),
                        durationText = readString()!!,
                        instructors = if(readInt() == 0) null else
                            ArrayList<Instructor>().apply {
                                // The count is read before any items are built. With flag 1 and
                                // count 3, exactly three Instructor records are read before
                                // isOfflineEnabled.
                                readInt().let { count ->
                                    repeat(count) { add(Instructor.CREATOR.createFromParcel(parcel)) }
                                }
                            },
                        isOfflineEnabled = readInt() != 0,
                        courseId = readString(),
                        seasonId = readString(),
                        slug = readString()
                    )
                }

        override fun newArray(size: Int): Array<Chapter?> = arrayOfNulls(size)
    }
}
