/*
 * A Parcelable chapter record, so instances can be put in Android Bundles and Intents.
 */
package com.mc.core.model.client

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Chapter(
    val id: String,
    val number: Int,
    val title: String,
    val abstract: String,
    val thumbnailUrl: String?,
    val videoId: String?,
    val durationText: String,
) : Parcelable
