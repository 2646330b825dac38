/*
 * Moves an instructor through an Android Parcel as four strings, written and read in one order:
 * id, name, headshotUrl, bio.
 */
package com.mc.graphql.model.client.course

import android.os.Parcel
import android.os.Parcelable

data class Instructor(val id: String? = null,
                               val name: String,
                               val headshotUrl: String? = null,
                               val bio: String? = null
):Parcelable
{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(headshotUrl)
        parcel.writeString(bio)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Instructor> {
        override fun createFromParcel(parcel: Parcel): Instructor =
            with(parcel) {
                Instructor(
                    id = readString(),
                    name = readString()!!,
                    headshotUrl = readString(),
                    bio = readString()
                )
            }

        /**
         * Gives the Parcelable framework an array of nulls of the requested size to fill.
         */
        override fun newArray(size: Int): Array<Instructor?> = arrayOfNulls(size)
    }
}
