package com.mc.core.model.client

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * A course category.
 *
 * @property id Category id.
 * @property name Category name.
 * @property courses A list of courses in the category.
 */
@Parcelize
data class Category(
    val id: String,
    val name: String,
    val courses: List<Course>? = null
) : Parcelable
