/*
 * Creates a SeriesRowCard for each view holder and binds ContentRowCarouselCourseItemContent to
 * it. The casts in onBindViewHolder throw ClassCastException for any other view or item type.
 * Unbinding does nothing, because the next bind replaces both images.
 */
package com.taldemex.mc.tv.ui.contentrow.card.series

import android.view.ViewGroup
import androidx.leanback.widget.Presenter
import com.mc.core.contentrow.ContentRowCarouselCourseItemContent

open class SeriesRowCardPresenter : Presenter() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val cardView = SeriesRowCard(parent.context)
        return ViewHolder(cardView)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any) {
        val courseCardView = viewHolder.view as SeriesRowCard
        val rowItem = item as ContentRowCarouselCourseItemContent
        courseCardView.bind(rowItem)
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder) {}
}
