/*
 * Sealed hierarchy of row-item detail payloads, so a when over its subclasses can be exhaustive;
 * the parent is not itself Parcelable.
 */
package com.mc.core.model.client

import android.os.Parcelable
import com.mc.graphql.model.client.course.Chapter
import com.mc.graphql.model.client.course.Course
import kotlinx.android.parcel.Parcelize

sealed class HomeContentRowItemDetails {

    /**
     * Pairs a row item with its course and chapter, writing all three into the Parcel.
     */
    @Parcelize
    class PersonalizedLessonItem(
        val course: Course,
        val rowItem: HomeContentRowItem,
        val chapter: Chapter
    ) : HomeContentRowItemDetails(), Parcelable
}
