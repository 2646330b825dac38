/*
 * Holds one recipe for the UI and carries it between Android components as a Parcelable. Instances
 * come from two companion factories, one per source model. They are written and rebuilt field by
 * field through writeToParcel and CREATOR, so those two must keep the same field order.
 */
package com.mc.core.recipes.model

import android.os.Parcel
import android.os.Parcelable

import com.evvaria.clientmodels.bookmark.RecipeModel
import com.evvaria.clientmodels.watchbundle.extras.WatchBundleExtrasRecipeModel

/**
 * bookmarkId and sharableLink are var, and as data-class properties they count in equals and
 * hashCode, so changing them changes both.
 */
data class Recipe(
    val uuid: String,
    val id: String,
    val title: String,
    val serves: String,
    val ingredients: String,
    val instructions: String,
    val contentUUID: String,
    val primaryChapterId: String,
    val coverImage: String?,
    val courseId: String? = null,
    val instructorText: String? = null,
    var bookmarkId: String? = null,
    var sharableLink: String? = null,
) : Parcelable {
    companion object {
        /**
         * primaryChapterId comes from the caller rather than the model. coverImage is null when
         * the model has no background image, and the four trailing optional fields stay null.
         */
        fun createFromWatchBundle(
            recipeModel: WatchBundleExtrasRecipeModel,
            chapterId: String,
        ): Recipe = with(recipeModel) {
            Recipe(
                uuid = recipeUUID,
                id = metadata.resourceId,
                title = text.title,
                serves = text.serves,
                ingredients = html.ingredients,
                instructions = html.instructions,
                contentUUID = contentUUID,
                primaryChapterId = chapterId,
                coverImage = backgroundImage?.url
            )
        }

        /**
         * uuid and contentUUID are not read from the model and are set to empty strings; the
         * optional trailing fields keep their null defaults.
         */
        fun createFromModel(
            recipeModel: RecipeModel
        ): Recipe = with(recipeModel) {
            Recipe(
                uuid = "",
                id = id,
                title = title,
                serves = serves,
                ingredients = ingredients,
                instructions = instructions,
                contentUUID = "",
                primaryChapterId = primaryChapterId,
                coverImage = coverImage,
            )
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Recipe> {
            // Reads in the exact order writeToParcel writes. The first eight are non-null
            // properties, so !! throws a NullPointerException if a parcel holds null in any of
            // them.
            override fun createFromParcel(parcel: Parcel): Recipe {
                return Recipe(
                    uuid = parcel.readString()!!,
                    id = parcel.readString()!!,
                    title = parcel.readString()!!,
                    serves = parcel.readString()!!,
                    ingredients = parcel.readString()!!,
                    instructions = parcel.readString()!!,
                    contentUUID = parcel.readString()!!,
                    primaryChapterId = parcel.readString()!!,
                    coverImage = parcel.readString(),
                    courseId = parcel.readString(),
                    instructorText = parcel.readString(),
                    bookmarkId = parcel.readString(),
                    sharableLink = parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<Recipe?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Must stay in step with createFromParcel: adding, removing or reordering a write shifts every
     * later read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(uuid)
        writeString(id)
        writeString(title)
        writeString(serves)
        writeString(ingredients)
        writeString(instructions)
        writeString(contentUUID)
        writeString(primaryChapterId)
        writeString(coverImage)
        writeString(courseId)
        writeString(instructorText)
        writeString(bookmarkId)
        writeString(sharableLink)
    }
}
