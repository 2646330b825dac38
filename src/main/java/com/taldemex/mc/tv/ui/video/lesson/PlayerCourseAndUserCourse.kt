/*
 * Bundles a course with its user course into one Parcelable by writing the two parts back to back.
 * createFromParcel reads the course first and the user course second, mirroring writeToParcel,
 * because neither part records its own length and swapping them would misread the stream.
 */
package com.taldemex.mc.tv.ui.video.lesson

import android.os.Parcel
import android.os.Parcelable

data class PlayerCourseAndUserCourse(
    val course: PlayerCourse,
    val userCourse: PlayerUserCourse
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        course.writeToParcel(parcel, flags)
        userCourse.writeToParcel(parcel, flags)
    }

    class Creator : Parcelable.Creator<PlayerCourseAndUserCourse> {
        override fun createFromParcel(parcel: Parcel): PlayerCourseAndUserCourse {
            return PlayerCourseAndUserCourse(
                course = PlayerCourse.CREATOR.createFromParcel(parcel),
                userCourse = PlayerUserCourse.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<PlayerCourseAndUserCourse?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlayerCourseAndUserCourse> = Creator()
    }
}
