/*
 * Creates a CourseRowCard for each view holder and binds ContentRowCarouselCourseItemContent to
 * it. onBindViewHolder casts both the view and the item, so any other item type throws
 * ClassCastException. Unbinding does nothing, because the next bind overwrites every view that the
 * card shows.
 */
package com.taldemex.mc.tv.ui.contentrow.card.course

import android.view.ViewGroup
import androidx.leanback.widget.Presenter
import com.mc.core.contentrow.ContentRowCarouselCourseItemContent

open class CourseRowCardPresenter : Presenter() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val cardView = CourseRowCard(parent.context)
        return ViewHolder(cardView)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any) {
        val courseCardView = viewHolder.view as CourseRowCard
        val rowItem = item as ContentRowCarouselCourseItemContent
        courseCardView.bind(rowItem)
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder) {}
}
