/*
 * Parcelable row header carrying its row type, slug, title and subtitle; @Parcelize generates the
 * Parcel code.
 */
package com.mc.core.model.client

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class HomeContentRow(
    val contentRowType: HomeContentRowType,
    val slug: String,
    val title: String,
    val subtitle: String
) : Parcelable
