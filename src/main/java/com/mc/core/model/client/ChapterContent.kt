/*
 * Holds a chapter's id, title, duration, optional subchapter list and bookmark state, and writes
 * it to an Android Parcel by hand. writeToParcel writes the fields in a fixed order, and
 * Creator.createFromParcel reads them back in exactly that order. Any field that is added or moved
 * must therefore change in both places together. Subchapters are nested inline through
 * SubchapterContent's own writer and CREATOR, so that class's field order is also part of this
 * parcel layout.
 */
package com.mc.core.model.client

import android.os.Parcel
import android.os.Parcelable
import com.evvaria.clientmodels.bookmark.BookmarkType

data class ChapterContent(
    override val id: String,
    override val title: String,
    override var isBookmarked: Boolean,
    val subchapters: List<SubchapterContent>?,
    val durationSeconds: Long,
    override var bookmarkId: String? = null,
    override val type: BookmarkType = BookmarkType.CHAPTER,
    override var isBookmarkEnabled: Boolean = true
) : Parcelable, Bookmarkable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeInt(if (isBookmarked) 1 else 0)
        // A 1/0 flag comes before the list so that null and empty stay distinct: null writes only
        // 0, while an empty list writes 1 and then a size of 0.
        parcel.writeInt(if (subchapters != null) 1 else 0)
        subchapters?.let {
            parcel.writeInt(it.size)
            it.forEach { subchapter ->
                subchapter.writeToParcel(parcel, flags)
            }
        }
        parcel.writeLong(durationSeconds)
        parcel.writeString(bookmarkId)
        // The enum is stored by its name and restored with valueOf, so renaming a BookmarkType
        // constant makes older parcels throw when read.
        parcel.writeString(type.name)
        parcel.writeInt(if (isBookmarkEnabled) 1 else 0)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<ChapterContent> {
        override fun createFromParcel(parcel: Parcel): ChapterContent = ChapterContent(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            if (parcel.readInt() != 0) {
                val readInt = parcel.readInt()
                val subchapters = ArrayList<SubchapterContent>(readInt)
                for (i in 0 until readInt) {
                    subchapters.add(SubchapterContent.CREATOR.createFromParcel(parcel))
                }
                subchapters
            } else null,
            parcel.readLong(),
            parcel.readString(),
            BookmarkType.valueOf(parcel.readString()!!),
            parcel.readInt() != 0,
        )

        override fun newArray(size: Int): Array<ChapterContent?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChapterContent> = Creator()
    }
}
