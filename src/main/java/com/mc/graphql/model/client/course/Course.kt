/*
 * Course holds one course's metadata and moves through Android Parcel, with writeToParcel writing
 * the fields and the private constructor reading them back in the same order. Nullable numbers,
 * nullable booleans and lists get a presence flag first: 0 means null, and 1 means a value
 * follows. Lists also carry their size, and each Category, Chapter and Instructor is written by
 * its own writeToParcel and read back through its CREATOR. The companion object gives the
 * framework CREATOR and also holds an EMPTY instance that isEmpty checks by identity. Adding or
 * moving a field means changing both sides at the same position.
 */
package com.mc.graphql.model.client.course

import android.os.Parcel
import android.os.Parcelable
import com.mc.utils.ui.list.ItemContent
import java.util.Date

data class Course(
    //to be used as the unique identifier
    override val id: String,
    val title: String,
    val short_overview: String? = null,
    val instructorName: String,
    val instructorBio: String? = null,
    val instructorTagline: String? = null,
    val largeTvImageUrl: String? = null,
    val instructorPortraitImageUrl: String? = null,
    val instructorLandscapeImageUrl: String? = null,
    val durationSecs: Int? = null,
    val launchDate: Date? = null,
    val trailerVideoId: String? = null,
    val lessonSummary: String? = null,
    val isBlacklisted: Boolean = false,
    val slug: String,
    val categories: List<Category>? = null,
    val chapters: List<Chapter>? = null,
    val chapterCount: Int? = null,
    var isNew: Boolean? = null,
    var hasMatureContent: Boolean,
    var nameplateUrl: String? = null,
    var skill: String? = null,
    var isMultiInstructor: Boolean = false,
    var multiInstructorName: String? = null,
    val instructors: List<Instructor>? = null
) : Parcelable,ItemContent {


    /**
     * Reads must match the write order exactly, because one wrong read shifts every value after
     * it. The !! on id, title, instructorName and slug throws NullPointerException if a null
     * string was written for any of them.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!, //id
        parcel.readString()!!, //title
        parcel.readString(), //short_overview
        parcel.readString()!!, //instructorName
        parcel.readString(), //bio
        parcel.readString(), //tagline
        parcel.readString(), // large tv image url
        parcel.readString(), // portrait url
        parcel.readString(), // landscape url
        if (parcel.readInt() == 0) null else {
            // The value is read only after a nonzero flag: durationSecs 90 arrives as 1 then 90,
            // while null arrives as a single 0.
            parcel.readInt()
        },
        parcel.readSerializable() as Date?, //launchDate
        parcel.readString(), //trailerVideoId
        parcel.readString(), //lessonSummary
        parcel.readInt() != 0, // isBlacklisted
        parcel.readString()!!, //slug
        if (parcel.readInt() == 0) null else {
            // The size follows the flag, so two categories arrive as 1, 2 and then each category's
            // own data in list order.
            val size = parcel.readInt()
            ArrayList<Category>(size).also {
                repeat(size) { _ ->
                    it.add(Category.CREATOR.createFromParcel(parcel))
                }
            }
        }, // categories
        if (parcel.readInt() == 0) null else {
            // Chapters use the same flag, size and items layout as categories, so the list comes
            // back in its original order.
            val size = parcel.readInt()
            ArrayList<Chapter>(size).also {
                repeat(size) { _ ->
                    it.add(Chapter.CREATOR.createFromParcel(parcel))
                }
            }
        }, //chapters
        if (parcel.readInt() == 0) null else parcel.readInt(),           //chapter count
        if (parcel.readInt() == 0) null else (parcel.readInt() != 0),    //isNew
        parcel.readInt() != 0,                                           //hasMatureContent
        parcel.readString(),                                             // nameplate url
        parcel.readString(),                                              //skill
        parcel.readInt() != 0,                                            // isMultiInstructor
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            // Instructors come last, so any new field must go after this block on both sides.
            val size = parcel.readInt()
            ArrayList<Instructor>(size).also {
                repeat(size) { _ ->
                    it.add(Instructor.CREATOR.createFromParcel(parcel))
                }
            }
        },
    )

    /**
     * Returning 0 marks that the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(title)
        out.writeString(short_overview)
        out.writeString(instructorName)
        out.writeString(instructorBio)
        out.writeString(instructorTagline)
        out.writeString(largeTvImageUrl)
        out.writeString(instructorPortraitImageUrl)
        out.writeString(instructorLandscapeImageUrl)
        // This writes the presence flag that the reader checks before it reads the number.
        if (durationSecs == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(durationSecs)
        }
        // The Date goes in as a Serializable, null included, and the reader casts it back with as
        // Date?.
        out.writeSerializable(launchDate)
        out.writeString(trailerVideoId)
        out.writeString(lessonSummary)
        // Booleans are stored as 1 or 0, and the reader turns any nonzero value into true.
        out.writeInt(if(isBlacklisted) 1 else 0)
        out.writeString(slug)
        // A null list writes a single 0, while an empty list writes 1 and then 0 with no items.
        if (categories == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(categories.size)
            categories.forEach {
                it.writeToParcel(out, flags)
            }
        }
        if (chapters == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(chapters.size)
            chapters.forEach {
                it.writeToParcel(out, flags)
            }
        }

        if (chapterCount == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(chapterCount)
        }

        if (isNew == null) out.writeInt(0) else {
            out.writeInt(1)
            // isNew is a var, so Kotlin cannot smart-cast it after the null check and !! is needed
            // here.
            out.writeInt(if (isNew!!) 1 else 0)
        }
        out.writeInt(if(hasMatureContent) 1 else 0)
        out.writeString(nameplateUrl)
        out.writeString(skill)
        out.writeInt(if (isMultiInstructor) 1 else 0)
        out.writeString(multiInstructorName)
        // The order here matches the final block of the private constructor.
        if(instructors == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(instructors.size)
            instructors.forEach {
                it.writeToParcel(out, flags)
            }
        }
    }

    /**
     * This compares by identity, so a course equal to EMPTY in every field but a different
     * instance returns false. A copy rebuilt from a parcel is one such instance.
     */
    fun isEmpty(): Boolean {
        return this === EMPTY
    }

    /**
     * The framework uses Creator through CREATOR to build a Course from a parcel and to make
     * arrays of courses.
     */
    class Creator : Parcelable.Creator<Course> {
        override fun createFromParcel(parcel: Parcel): Course {
            return Course(parcel)
        }

        override fun newArray(size: Int): Array<Course?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Course> = Creator()

        /**
         * EMPTY fills the required strings with empty values and leaves every other field at its
         * default.
         */
        val EMPTY = Course(
            id = "",
            title = "",
            instructorName = "",
            hasMatureContent = false,
            slug = ""
        )
    }
}
