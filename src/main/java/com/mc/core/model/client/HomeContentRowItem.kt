/*
 * Parcelable row entry linking course and video ids to display text, duration and thumbnail; only
 * subtitle and description are nullable.
 */
package com.mc.core.model.client

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class HomeContentRowItem(
    val id: String,
    val courseId: String,
    val slug: String,
    val title: String,
    val subtitle: String?,
    val description: String?,
    val duration: Int,
    val thumbUrl: String,
    val videoId: String
) : Parcelable
