/*
 * Moves a course category, with an optional course list, through an Android Parcel. writeToParcel
 * and CREATOR.createFromParcel must handle fields in the same order. Each nested Course is written
 * and read by Course's own parcel code.
 */
package com.mc.graphql.model.client.course

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class Category(val id: String, val name: String, val courses: List<Course>? = null):Parcelable
{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        // 0 marks a missing list, otherwise 1 is followed by the size and the items
        if (courses == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(courses.size)
            // Each Course writes itself inline, so Course.CREATOR must read back exactly what
            // Course.writeToParcel wrote, or the items after it misalign.
            courses.forEach { it.writeToParcel(parcel,flags)}
        }
    }

    override fun describeContents(): Int  = 0

    companion object CREATOR : Parcelable.Creator<Category> {
        override fun createFromParcel(parcel: Parcel): Category =
            with(parcel) {
                Category(
                    id = readString()!!,
                    name = readString()!!,
                    courses = if(readInt() == 0) null else
                                            ArrayList<Course>().apply {
                                                readInt().let { count ->
                                                    repeat(count) { add(Course.CREATOR.createFromParcel(parcel)) }
                                                }
                                            }

                )
            }
        override fun newArray(size: Int): Array<Category?> = arrayOfNulls(size)
    }
}
