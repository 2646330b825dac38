/*
 * Parcels an instructor's id, name, bio and headshot details as five consecutive strings and reads
 * them back in the same order.
 */
package com.taldemex.mc.tv.ui.video.lesson

import android.os.Parcel
import android.os.Parcelable

data class PlayerInstructor(
    val id: String,
    val name: String,
    val bio: String?,
    val headshotUrl: String?,
    val headshotContentDescription: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(bio)
        parcel.writeString(headshotUrl)
        parcel.writeString(headshotContentDescription)
    }

    class Creator : Parcelable.Creator<PlayerInstructor> {
        /**
         * PlayerCourse calls this creator once per instructor while reading a shared parcel, so it
         * must consume exactly the five strings written; id and name are forced non-null with !!,
         * and the other three may be null.
         */
        override fun createFromParcel(parcel: Parcel): PlayerInstructor {
            return PlayerInstructor(
                id = parcel.readString()!!,
                name = parcel.readString()!!,
                bio = parcel.readString(),
                headshotUrl = parcel.readString(),
                headshotContentDescription = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PlayerInstructor?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlayerInstructor> = Creator()
    }
}
