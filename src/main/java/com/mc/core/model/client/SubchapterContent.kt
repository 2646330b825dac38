/*
 * Holds one subchapter's time range, selection flag and bookmark state, and writes and reads it to
 * a Parcel by hand. The read order in Creator must match the write order field for field.
 * ChapterContent embeds these records inside its own parcel, so any change here also shifts that
 * layout.
 */
package com.mc.core.model.client

import android.os.Parcel
import android.os.Parcelable
import com.evvaria.clientmodels.bookmark.BookmarkType

data class SubchapterContent(
    override val id: String,
    override val title: String,
    val startTimeSeconds: Long,
    val endTimeSeconds: Long,
    override var isBookmarked: Boolean,
    var isSelected: Boolean = false,
    override var bookmarkId: String? = null,
    override val type: BookmarkType = BookmarkType.SUBCHAPTER,
    override var isBookmarkEnabled: Boolean = true
) : Parcelable, Bookmarkable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeLong(startTimeSeconds)
        parcel.writeLong(endTimeSeconds)
        parcel.writeInt(if (isBookmarked) 1 else 0)
        // isSelected is written as well, so a copy rebuilt from the parcel keeps its selection
        // state.
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeString(bookmarkId)
        parcel.writeString(type.name)
        parcel.writeInt(if (isBookmarkEnabled) 1 else 0)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<SubchapterContent> {
        /**
         * Reads are positional. For example, the two longs come back as start then end only
         * because they were written in that order, and a null id or title throws at !!.
         */
        override fun createFromParcel(parcel: Parcel): SubchapterContent = SubchapterContent(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readLong(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString(),
            BookmarkType.valueOf(parcel.readString()!!),
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<SubchapterContent?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubchapterContent> = Creator()
    }
}
